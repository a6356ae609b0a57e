package p4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation. The coroutine classes that code declares with this type
 * implement it; a continuation handed in by the library is wrapped with {@link #of}.
 */
public interface d_2 extends Continuation<Object> {

    /** The continuation itself when it already is a d_2, else a d_2 that hands on to it. */
    @SuppressWarnings("unchecked")
    static d_2 of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        final Continuation<Object> delegate = (Continuation<Object>) continuation;
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }

            @Override
            public String toString() {
                return delegate.toString();
            }
        };
    }
}
