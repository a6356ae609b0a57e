package r4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its compiled name; a(value, completion) is
 * create(value, completion) and c(result) is invokeSuspend(result). It is a p4.d_2
 * (Continuation) under that name too.
 */
public abstract class g_2 extends SuspendLambda implements p4.d_2 {
    public g_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract p4.d_2 a(Object value, p4.d_2 completion);

    public abstract Object c(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return a(value, completion(completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return c(result);
    }

    /**
     * The coroutine machinery hands in its own completion, which is not a p4.d_2; it is passed on
     * through a p4.d_2 that forwards to it (p4.d_2.of).
     */
    static p4.d_2 completion(Continuation completion) {
        return p4.d_2.of(completion);
    }

    /**
     * g_2 for Kotlin subclasses, which override invokeSuspend themselves: Kotlin takes a Java
     * invokeSuspend, whose kotlin.Result parameter Java sees as Object, for another method.
     */
    public abstract static class Open extends SuspendLambda implements p4.d_2 {
        public Open(int arity, Continuation completion) {
            super(arity, completion);
        }

        public abstract p4.d_2 a(Object value, p4.d_2 completion);

        public abstract Object c(Object result);

        @Override
        public Continuation create(Object value, Continuation completion) {
            return a(value, g_2.completion(completion));
        }
    }
}
