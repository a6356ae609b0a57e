package p4;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext. */
public interface h_2 extends CoroutineContext {
}
