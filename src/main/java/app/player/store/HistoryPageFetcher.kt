/*
 * Posts a username and page number to the arena history endpoint and decodes the reply as History,
 * returning null when either the request or the decoding throws. Because the class is itself a
 * suspend function of CoroutineScope, an instance can be passed wherever such a function is
 * expected, and invoke just calls fetch.
 */
package app.player.store

import android.util.Log
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import kotlinx.coroutines.CoroutineScope
import model.History
import java.io.PrintWriter
import java.io.StringWriter

/**
 * Performs a network request for one history page.
 */
class HistoryPageFetcher(
    private val repository: PlayerRepository,
    private val username: String,
    private val page: Int,
) : suspend (CoroutineScope) -> History? {
    override suspend fun invoke(scope: CoroutineScope): History? = fetch()

    suspend fun fetch(): History? {
        val client = repository.getHttpClient()
        return runCatching {
            val resp = client.post("https://sapi.moecube.com:444/ygopro/arena/history") {
                parameter("username", username)
                parameter("type", 0)
                parameter("page_num", page)
            }
            resp.body<History>()
        }.onFailure {
            // Renders the stack trace into a string so it is written as one error log entry.
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            it.printStackTrace(pw)
            pw.flush()
            Log.e("err", sw.toString())
        }.getOrNull()
    }
}
