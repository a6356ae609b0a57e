/*
 * Continuation for AccountService.login. On resumption it stores the delivered value, sets label's
 * top bit and calls login again with itself. It returns the suspension marker unchanged or boxes
 * the final outcome.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import util.Results;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountService service;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Username and password are passed as null here, and this object is given as login's
        // continuation.
        Object outcome = service.login(null, null, this);
        // The suspension marker is passed through unchanged; any other outcome is boxed as a
        // kotlin.Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Results.box(outcome);
    }

    public SuspendWrapper(AccountService service, Continuation completion) {
        super(completion);
        this.service = service;
    }
}
