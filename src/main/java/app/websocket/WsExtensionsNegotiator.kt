@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.websocket

import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.plugins.websocket.WebSocketCapability
import io.ktor.client.plugins.websocket.WebSocketContent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.util.InternalAPI
import io.ktor.util.pipeline.PipelineContext

class WsExtensionsNegotiator(
    private val extensionsEnabled: Boolean,
    private val config: WsConfig,
) {

    @OptIn(InternalAPI::class)
    suspend operator fun invoke(context: PipelineContext<Any, HttpRequestBuilder>, content: Any) {
        val proto = context.context.url.protocol
        // Requests that are not ws or wss return without proceedWith, so their content is left as
        // it is.
        if (proto.name != "ws" && proto.name != "wss") return

        // Creates the engine capability map on first use and marks WebSocketCapability in it.
        context.context.attributes.computeIfAbsent(ENGINE_CAPABILITIES_KEY) { mutableMapOf() }[WebSocketCapability] = Unit

        if (extensionsEnabled) {
            // register extensions
            val installed = config.extensionsConfig.installers.map { it() }
            // The response side reads this list back to filter the extensions the server accepted.
            context.context.attributes.put(WsExtensionsListKey, installed)
            val protocols = installed.flatMap { it.protocols }

            // Offers are joined with ", ", each name with its parameters after "; ", and the header
            // is sent only if there is at least one.
            if (protocols.isNotEmpty()) context.context.header("Sec-WebSocket-Extensions", protocols.joinToString(", ") { (listOf(it.name) + it.parameters).joinToString("; ") })
        }

        context.proceedWith(WebSocketContent())
    }
}
