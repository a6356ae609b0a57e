/*
 * Resume frame for a suspending call on owner. invokeSuspend saves the result, sets the sign bit
 * of label to mark a resumption, and re-enters owner.c with null and this frame.
 */
package app.mycard.main;

import app.mycard.main.f_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final f_2 owner;

    public int label;

    public Object result;

    public SuspendContinuation(f_2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return owner.c(null, this);
    }
}
