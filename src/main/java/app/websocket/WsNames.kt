package app.websocket

import io.ktor.util.AttributeKey
import io.ktor.websocket.WebSocketExtension
import io.ktor.websocket.WebSocketExtensionsConfig

/*
 * The settings and the key the two copied negotiators (ktor-client-core's WebSockets plugin, 2.3)
 * read. ktor keeps its own (the plugin's extensionsConfig, REQUEST_EXTENSIONS_KEY) private.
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

/** The extensions installed on a request, read back from its response. */
val WsExtensionsListKey = AttributeKey<List<WebSocketExtension<*>>>("Websocket extensions")
