package coroutine;

import async.Completion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under an invented name. Its subclasses create their
 * copies for a Completion; the library's create hands its continuation over as one.
 */
public abstract class LambdaContinuation extends SuspendLambda implements Completion {

    public LambdaContinuation(int arity, Completion completion) {
        super(arity, completion);
    }

    /** create(value, completion) for a Completion. */
    public abstract Completion create(Object value, Completion completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, Completion.of(completion));
    }
}
