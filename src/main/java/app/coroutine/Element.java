package app.coroutine;

/**
 * kotlin.coroutines.CoroutineContext.Element for this package's copy of the context: a context
 * that holds just itself under its key.
 */
public interface Element extends CoroutineContext {

    Key getKey();
}
