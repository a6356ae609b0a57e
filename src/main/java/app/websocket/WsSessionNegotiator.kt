/*
 * Replaces the raw WebSocket session in a response container with a client session and sends a new
 * container down the pipeline. A request for the default client session reuses or wraps the
 * session as a default session, then starts it with the extensions the server accepted. Any other
 * type gets a delegating wrapper.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.websocket

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.DelegatingClientWebSocketSession
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.pipeline.PipelineContext
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.WebSocketExtensionHeader
import io.ktor.websocket.WebSocketSession

class WsSessionNegotiator(
    private val config: WsConfig,
    private val extensionsEnabled: Boolean,
) {
    suspend operator fun invoke(context: PipelineContext<HttpResponseContainer, HttpClientCall>, container: HttpResponseContainer) {
        val (info, session) = container
        // Non-WebSocket bodies return without proceeding, so the container stays as it was.
        if (session !is WebSocketSession) return

        val requestSession: WebSocketSession = if (info.type == DefaultClientWebSocketSession::class) {
            session.run {
                if (this is DefaultWebSocketSession) {
                    this
                } else {
                    DefaultWebSocketSession(this, config.pingInterval, 2 * config.pingInterval).apply {
                        // Replaces the timeout of twice the ping interval, passed just above, with
                        // config.timeout.
                        this.timeoutMillis = config.timeout
                    }
                }
            }.let {
                DefaultClientWebSocketSession(context.context, it)
            }.also {
                it.start(
                    if (extensionsEnabled) {
                        val headers = context.context.response.headers
                        // "," separates extensions, and ";" separates a name from its parameters.
                        // For example, "a; x; y, b" gives a with [x, y] and b with [].
                        val serverExtensions = headers["Sec-WebSocket-Extensions"]?.let { header ->
                            header.split(",").map {
                                val parts = it.split(";")
                                WebSocketExtensionHeader(parts.first().trim(), parts.drop(1).map { part -> part.trim() })
                            }
                        } ?: emptyList()

                        // Keeps the extensions whose client negotiation accepts the server list.
                        // The lookup needs the list WsExtensionsNegotiator stored for this call.
                        context.context.attributes[WsExtensionsListKey].filter { extension -> extension.clientNegotiation(serverExtensions) }
                    } else {
                        emptyList()
                    }
                )
            }
        } else {
            // Other requested types get no ping handling and no extensions.
            DelegatingClientWebSocketSession(context.context, session)
        }
        context.proceedWith(HttpResponseContainer(info, requestSession))
    }
}
