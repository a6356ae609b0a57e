/*
 * Loads one player's arena record for the player details view model with a client made for this
 * call alone. A cancellation is rethrown so the calling coroutine still stops. Any other failure
 * is printed and gives null.
 */
package app.duel.ui

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.CancellationException
import lanmetor.tool.mycard.model.QueryResult
import serialization.ConfigLambda

/** GET of one player's arena record; null when the request or its body fails. */
class FetchQueryResultCoroutine(
    private val viewModel: PlayerDetailsViewModel,
    private val query: String
) {

    suspend fun execute(): QueryResult? = try {
        // use closes the client after the body is read, and also when the request throws.
        HttpClient(ConfigLambda.ARENA_CLIENT).use {
            it.get("https://sapi.moecube.com:444/ygopro/arena/user") { parameter("username", query) }.body()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
