package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation under the compiled name that LeaderboardAdapterContinuation's
 * constructor takes; a continuation of another type is wrapped with {@link #of}.
 */
public interface d_2 extends p4.d_2 {

    /** The continuation itself when it already is a d_2, else a d_2 that hands on to it. */
    static d_2 of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
