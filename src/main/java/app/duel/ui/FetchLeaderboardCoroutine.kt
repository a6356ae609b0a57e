package app.duel.ui

import io.ktor.client.call.body
import io.ktor.client.request.get
import lanmetor.tool.mycard.model.LeaderboardPlayer

class FetchLeaderboardCoroutine(
    private val fragment: LeaderboardFragment
) {

    suspend fun execute(): List<LeaderboardPlayer> {
        // Request and parsing failures are thrown to the caller, not caught here.
        val s = fragment.scope.get("https://sapi.moecube.com:444/ygopro/arena/users?o=pt")
        return s.body()
    }
}
