package tasks;

import async.Completion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under an invented name, with the completion under
 * its invented name async.Completion, which it also is; create and invokeSuspend keep their real
 * names.
 */
public abstract class SuspendTask extends SuspendLambda implements Completion {
    public SuspendTask(int arity, Completion completion) {
        super(arity, completion);
    }

    public abstract Completion create(Object value, Completion completion);

    /**
     * The coroutine machinery hands in its own completion, which is not a Completion; it is passed
     * on through a Completion that forwards to it.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        if (completion instanceof Completion) {
            return create(value, (Completion) completion);
        }
        return create(value, new Completion() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        });
    }
}
