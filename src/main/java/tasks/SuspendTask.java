package tasks;

import async.Completion;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under an invented name, with the completion under
 * its invented name async.Completion, which it also is: coroutine.LambdaContinuation under this
 * name. Subclasses write create(value, Completion) and invokeSuspend.
 */
public abstract class SuspendTask extends coroutine.LambdaContinuation {
    public SuspendTask(int arity, Completion completion) {
        super(arity, completion);
    }
}
