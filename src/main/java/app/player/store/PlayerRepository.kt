/*
 * Fetches arena player profiles through a Ktor client that is built lazily by a CloseableResources
 * instance, and close() releases it. fetchPlayerInto and fetchPlayer send a GET request with a
 * username query parameter and decode the body into a Player. Both then overwrite the Player's
 * name with the name that was requested. loadPlayer and fetchLoggedInPlayer hand their work to
 * top-level tasks on Dispatchers.IO, passing this repository. loadPlayer then drops the username's
 * entry from inFlight.
 */
package app.player.store

import app.net.CloseableResources
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import model.Duel
import model.Player

/**
 * Loads player profiles from the MyCard arena API and owns the HTTP client used for it.
 */
class PlayerRepository : Closeable {
    val resources = CloseableResources()
    /**
     * Built on the first getHttpClient call, through resources, so close() can dispose of it.
     */
    private val client: HttpClient by lazy {
        resources.createHttpClient()
    }
    /**
     * Maps a username to a Mutex. loadPlayer removes the entry after its task returns.
     */
    val inFlight = ConcurrentHashMap<String, Mutex>()

    fun getHttpClient(): HttpClient {
        return client
    }

    suspend fun fetchPlayerInto(duel: Duel, playerNo: Int): Boolean {
        val username = duel.getPlayerName(playerNo)
        // Network and decoding failures are captured here, so the method reports false instead of
        // throwing.
        val result = runCatching {
            getHttpClient().get("https://sapi.moecube.com:444/ygopro/arena/user") {
                parameter("username", username)
            }.body<Player>()
        }
        val success = result.isSuccess
        if (success) {
            val player = result.getOrThrow()
            player.name = username
            // Player number 0 fills player1 and 1 fills player2. Any other number throws even
            // after a successful fetch.
            when (playerNo) {
                0 -> duel.player1 = player
                1 -> duel.player2 = player
                else -> throw IllegalArgumentException("illegal player number $playerNo")
            }
        }
        result.exceptionOrNull()?.printStackTrace()
        return success
    }

    suspend fun fetchLoggedInPlayer(): Any? {
        return withContext(Dispatchers.IO) {
            // Any exception from the task becomes a null result.
            runCatching { fetchLoggedInPlayerTask(this@PlayerRepository) }
        }.getOrNull()
    }

    suspend fun fetchPlayer(username: String): Player? {
        val result = runCatching {
            getHttpClient().get("https://sapi.moecube.com:444/ygopro/arena/user") {
                parameter("username", username)
            }.body<Player>()
        }
        // Returns null when the request or decoding fails.
        return result.getOrNull()?.apply { name = username }
    }

    suspend fun loadPlayer(duel: Duel, playerNo: Int, isRefresh: Boolean): Boolean {
        val username = duel.getPlayerName(playerNo)
        val success = withContext(Dispatchers.IO) { loadPlayerTask(this@PlayerRepository, username, duel, playerNo, isRefresh) }
        inFlight.remove(username)
        return success
    }

    override fun close() {
        resources.close()
    }
}
