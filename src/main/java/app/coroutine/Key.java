package app.coroutine;

/**
 * kotlin.coroutines.CoroutineContext.Key for this package's copy of the context.
 */
public interface Key {
}
