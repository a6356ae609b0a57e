package app.player.store

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.PageFilter

/**
 * Loads one history page while holding the mutex registered for [key].
 *
 * The page is only fetched when it is not loaded yet or a refresh is requested.
 */
class KeyedLockedPageLoader(
    private val repository: PlayerRepository,
    private val key: String,
    private val filter: PageFilter,
    private val initialPage: Int,
    private val refresh: Boolean,
) {
    suspend fun load(): Boolean {
        val f = filter
        // Loaders sharing a key share one mutex, so loads for that key run one at a time.
        val mutex = repository.inFlight.getOrPut(key) { Mutex() }
        return mutex.withLock {
            // Checked inside the lock, so a page loaded by a waiting caller's predecessor is not
            // fetched again unless refresh is set.
            if (f.pageFor(initialPage) == null || refresh) {
                repository.fetchPlayerInto(f, initialPage)
            } else {
                true
            }
        }
    }
}
