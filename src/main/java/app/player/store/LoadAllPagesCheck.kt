package app.player.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import model.PageFilter

/**
 * Loads history page 0 and page 1 concurrently.
 *
 * Returns whether neither page load reported a failure.
 */
class LoadAllPagesCheck(
    private val repository: PlayerRepository,
    private val filter: PageFilter,
    private val refresh: Boolean,
) {
    suspend fun check(scope: CoroutineScope): Boolean {
        val deferred = listOf(
            scope.async { repository.loadPlayer(filter, 0, refresh) },
            scope.async { repository.loadPlayer(filter, 1, refresh) },
        )
        // awaitAll waits for both loads and rethrows if either one throws; otherwise true only
        // when both report success.
        return deferred.awaitAll().all { it }
    }
}
