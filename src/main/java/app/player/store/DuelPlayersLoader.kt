package app.player.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import model.Duel

/**
 * Loads player 0 and player 1 of [duel] concurrently.
 *
 * Returns whether neither player load reported a failure.
 */
class DuelPlayersLoader(
    private val repository: PlayerRepository,
    private val duel: Duel,
    private val refresh: Boolean,
) {
    suspend fun load(scope: CoroutineScope): Boolean {
        val deferred = listOf(
            scope.async { repository.loadPlayer(duel, 0, refresh) },
            scope.async { repository.loadPlayer(duel, 1, refresh) },
        )
        // awaitAll waits for both loads and rethrows if either one throws; otherwise true only
        // when both report success.
        return deferred.awaitAll().all { it }
    }
}
