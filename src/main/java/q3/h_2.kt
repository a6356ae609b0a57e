package q3

import io.ktor.client.plugins.websocket.WebSockets

/**
 * WebSockets.Config (a final class, so this hands on to one): b = pingInterval in milliseconds.
 * The plugin adapter app.websocket.k_2 gives it to the configuring code and then applies it.
 */
class h_2(@JvmField val config: WebSockets.Config) {
    @JvmField
    var b: Long = config.pingInterval

    /** Writes the fields back into config. */
    fun writeBack() {
        config.pingInterval = b
    }
}
