package app.net

import io.ktor.client.HttpClient
import java.io.Closeable
import serialization.ConfigLambda

/**
 * The HttpClients a repository creates, closed together by [close].
 */
class CloseableResources : Closeable {
    private val clients = ArrayList<HttpClient>()

    /** A client that decodes JSON bodies (lenient, unknown keys ignored), with a 5 s timeout. */
    @Synchronized
    fun createHttpClient(): HttpClient = HttpClient(ConfigLambda.SERVICE_CLIENT).also { clients += it }

    @Synchronized
    override fun close() {
        clients.forEach { it.close() }
        clients.clear()
    }
}
