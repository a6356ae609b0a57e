/*
 * Continuation for CoroutineOwner.execute that records the value it is resumed with. It then calls
 * execute again with itself.
 */
package crash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import util.Results;

public final class SuspendResultContinuation extends ContinuationImpl {

    public final CoroutineOwner owner;

    /**
     * Value passed to the most recent resume, stored before execute is called.
     */
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object res = this.owner.execute(this);
        // The suspension marker passes through unwrapped; any other value is boxed as a
        // kotlin.Result.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        } else {
            return Results.box(res);
        }
    }

    public SuspendResultContinuation(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
