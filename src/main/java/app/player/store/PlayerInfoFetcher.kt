/*
 * Posts the logged-in username to the arena user endpoint and returns the decoded Player, or any
 * thrown exception, wrapped in a Result.
 */
package app.player.store

import app.login.LoginManager
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import model.Player

/**
 * Fetches the current player profile from the network.
 */
class PlayerInfoFetcher(
    private val repository: PlayerRepository,
) {
    suspend fun fetch(): Result<Player> = runCatching {
        val client = repository.getHttpClient()
        val resp = client.post("https://sapi.moecube.com:444/ygopro/arena/user") {
            parameter("username", LoginManager.getUsername())
        }
        resp.body<Player>()
    }.onSuccess {
        // Replaces the decoded username with the value LoginManager returns, read again after the
        // request.
        it.username = LoginManager.getUsername()
    }.onFailure {
        it.printStackTrace()
    }
}
