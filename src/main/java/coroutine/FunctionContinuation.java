package coroutine;

import async.Completion;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name: the state of a suspend
 * function between its suspensions.
 */
public abstract class FunctionContinuation extends ContinuationImpl implements Completion {

    public FunctionContinuation(Completion completion) {
        super(completion);
    }
}
