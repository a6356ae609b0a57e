package app.coroutine;

/**
 * kotlin.coroutines.CoroutineContext.Element for this package's copy of the context: a context
 * that holds just itself under its key.
 */
public interface Element extends CoroutineContext {

    Key getKey();

    /**
     * The default members of kotlin's CoroutineContext.Element (and its plus) for this copy. The
     * copy has no combined context, so only adding its empty context is possible.
     */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static Element get(Element element, Key key) {
            return element.getKey() == key ? element : null;
        }

        public static CoroutineContext minusKey(Element element, Key key) {
            return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
        }

        public static CoroutineContext plus(Element element, CoroutineContext context) {
            if (context instanceof EmptyCoroutineContext) {
                return element;
            }
            throw new UnsupportedOperationException("app.coroutine has no combined context");
        }
    }
}
