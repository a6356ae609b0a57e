package coroutine;

/**
 * kotlin.coroutines.Continuation under an invented name.
 */
public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
