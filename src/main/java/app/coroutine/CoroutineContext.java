/*
 * Contract for a keyed context: look up, remove, fold over and combine elements by key.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    CoroutineContext minusKey(Key key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext plus(CoroutineContext context);

    Element get(Key key);

}
