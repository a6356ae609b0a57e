package app.coroutine;

import w4.p_2;

public interface CoroutineContext {

    CoroutineContext minusKey(Key key);

    Object fold(Object initial, p_2 operation);

    CoroutineContext plus(CoroutineContext context);

    /**
     * A context may return null for an absent key, as the empty context always does.
     */
    Element get(Key key);

}
