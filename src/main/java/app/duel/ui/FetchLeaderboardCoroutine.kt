/*
 * Loads the arena ranking with the fragment's HTTP client and decodes the body into players;
 * errors propagate to the caller.
 */
package app.duel.ui

import io.ktor.client.call.body
import io.ktor.client.request.get
import model.Player

class FetchLeaderboardCoroutine(
    private val fragment: LeaderboardFragment
) {

    suspend fun execute(): List<Player> {
        val response = fragment.httpClient.get("https://sapi.moecube.com:444/ygopro/arena/users?o=pt")
        return response.body()
    }
}
