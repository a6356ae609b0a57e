package crash;

import async.Completion;

import asyncstate.SuspendMarker;

import base.Outcome;

import coroutine.FunctionContinuation;

/**
 * Continuation that re-enters owner.execute with the resumed result.
 */
public final class SuspendResultContinuation extends FunctionContinuation {

    public final CoroutineOwner owner;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label; the lower 31 bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object res = this.owner.execute(this);
        // The suspension marker passes through unwrapped; any other value is wrapped in an
        // Outcome.
        if (res == SuspendMarker.COROUTINE_SUSPENDED) {
            return res;
        } else {
            return new Outcome(res);
        }
    }

    public SuspendResultContinuation(CoroutineOwner owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }
}
