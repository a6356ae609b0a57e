package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines.internal.MainDispatcherLoader under its compiled name: a is the main
 * dispatcher.
 */
public final class m_2 {

    /** Dispatchers.Main */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private m_2() {
    }
}
