package app.login;

public final class SuspendWrapper extends continuation.ContinuationBase {
    public Object result;
    public int label;
    public final AccountService flow;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label and keeps its lower bits before login is re-entered with this
        // object.
        this.label |= Integer.MIN_VALUE;
        Object outcome = flow.login(null, null, this);
        // The suspension marker is passed through unchanged; any other outcome is wrapped in a
        // ResultValue.
        return outcome == suspension.SuspendMarker.COROUTINE_SUSPENDED ? outcome : new values.ResultValue(outcome);
    }

    public SuspendWrapper(AccountService suspendLambda, coroutine.ContinuationHandle completion) {
        super(completion);
        this.flow = suspendLambda;
    }
}
