package app.websocket

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.websocket.ClientWebSocketSession
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSocketCapability
import io.ktor.util.AttributeKey
import io.ktor.websocket.WebSocketExtension
import io.ktor.websocket.WebSocketExtensionsConfig
import io.ktor.websocket.WebSocketSession

/*
 * The names the two copied negotiators (ktor-client-core's WebSockets plugin, 2.3) give to ktor's
 * websocket types and keys.
 */

/** The WebSockets plugin's settings: ping interval, session time-out and the extensions. */
class WsConfig(
    val pingInterval: Long = -1L,
    val timeout: Long = 2 * pingInterval,
    val extensionsConfig: WsExtensionsConfig = WsExtensionsConfig(WebSocketExtensionsConfig()),
)

/** ktor's WebSocketExtensionsConfig as a list of installers, each making one extension. */
class WsExtensionsConfig(private val config: WebSocketExtensionsConfig) {
    val installers: List<() -> WebSocketExtension<*>>
        get() = config.build().map { extension -> { extension } }
}

/** The engine capability that marks a websocket request. */
typealias WsExtensionsKey = WebSocketCapability

/** The extensions installed on a request, read back from its response. */
val WsExtensionsListKey = AttributeKey<List<WebSocketExtension<*>>>("Websocket extensions")

typealias WsSessionWrapper = DefaultClientWebSocketSession

/** A client session that only adds the call to a plain session (ktor's DelegatingClientWebSocketSession). */
class DefaultSessionWrapper(
    override val call: HttpClientCall,
    session: WebSocketSession,
) : ClientWebSocketSession, WebSocketSession by session
