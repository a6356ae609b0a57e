package o3

import io.ktor.client.plugins.HttpTimeout

/**
 * HttpTimeout.HttpTimeoutCapabilityConfiguration (a final class, so this hands on to one). The
 * plugin adapter h1_2 gives it to the code that configures the plugin.
 */
class e1(@JvmField val config: HttpTimeout.HttpTimeoutCapabilityConfiguration) {

    /** connectTimeoutMillis. */
    fun b(): Long? = config.connectTimeoutMillis

    /** socketTimeoutMillis. */
    fun d(): Long? = config.socketTimeoutMillis

    /** requestTimeoutMillis = millis. */
    fun e(millis: Long?) {
        config.requestTimeoutMillis = millis
    }
}
