package async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation under an invented name.
 */
public interface Completion extends Continuation<Object> {

    /**
     * The continuation as a Completion: itself when it is one, else a Completion that hands on
     * to it.
     */
    @SuppressWarnings("unchecked")
    static Completion of(Object continuation) {
        if (continuation == null || continuation instanceof Completion) {
            return (Completion) continuation;
        }
        final Continuation<Object> target = (Continuation<Object>) continuation;
        return new Completion() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
