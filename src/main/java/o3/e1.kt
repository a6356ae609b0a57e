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

    /**
     * connectTimeoutMillis = millis. R8 named the members in alphabetical order of their names
     * (b and d are the connect and socket getters), which makes e the connect setter.
     */
    fun e(millis: Long?) {
        config.connectTimeoutMillis = millis
    }
}
