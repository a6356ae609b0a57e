package app.websocket

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.util.AttributeKey
import q3.h_2

/** The WebSockets plugin (WebSockets.Plugin), configured through the wrapper q3.h_2. */
class k_2 private constructor() : HttpClientPlugin<h_2, WebSockets> {

    override val key: AttributeKey<WebSockets>
        get() = WebSockets.key

    override fun prepare(block: h_2.() -> Unit): WebSockets =
        WebSockets.prepare {
            val settings = h_2(this)
            settings.block()
            settings.writeBack()
        }

    override fun install(plugin: WebSockets, scope: HttpClient) {
        WebSockets.install(plugin, scope)
    }

    companion object {
        @JvmField
        val d = k_2()
    }
}
