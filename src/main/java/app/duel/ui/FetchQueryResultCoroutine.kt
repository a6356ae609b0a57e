package app.duel.ui

import app.player.store.PlayerRepository
import lanmetor.tool.mycard.model.QueryResult

/** Looks a player up by name for the details page; null when that fails. */
class FetchQueryResultCoroutine(private val viewModel: LeaderboardViewModel, private val query: String) {
    suspend fun execute(): QueryResult? = PlayerRepository().use { it.fetchPlayer(query) }
}
