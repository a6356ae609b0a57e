package r4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl under its compiled name; c(result) is
 * invokeSuspend(result). It is a p4.d_2 (Continuation) under that name too.
 */
public abstract class c_2 extends ContinuationImpl implements p4.d_2 {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object c(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return c(result);
    }
}
