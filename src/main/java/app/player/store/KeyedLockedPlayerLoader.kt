package app.player.store

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.Duel

/**
 * Loads player [playerNo] of [duel] while holding the mutex registered for [key].
 *
 * The player is only fetched when it is not loaded yet or a refresh is requested.
 */
class KeyedLockedPlayerLoader(
    private val repository: PlayerRepository,
    private val key: String,
    private val duel: Duel,
    private val playerNo: Int,
    private val refresh: Boolean,
) {
    suspend fun load(): Boolean {
        // Loaders sharing a key share one mutex, so loads for that key run one at a time.
        val mutex = repository.inFlight.getOrPut(key) { Mutex() }
        return mutex.withLock {
            // Checked inside the lock, so a player loaded by a waiting caller's predecessor is not
            // fetched again unless refresh is set.
            if (duel.getPlayerInfo(playerNo) == null || refresh) {
                repository.fetchPlayerInto(duel, playerNo)
            } else {
                true
            }
        }
    }
}
