package o3

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.util.AttributeKey

/** The HttpRequestRetry plugin (HttpRequestRetry.Plugin), configured through the fields of n0_2. */
class u0_2 private constructor() : HttpClientPlugin<n0_2, HttpRequestRetry> {

    override val key: AttributeKey<HttpRequestRetry>
        get() = HttpRequestRetry.key

    override fun prepare(block: n0_2.() -> Unit): HttpRequestRetry =
        HttpRequestRetry.prepare {
            val settings = n0_2(maxRetries)
            settings.block()
            val shouldRetry = settings.a
            if (shouldRetry != null) {
                retryIf(settings.e, shouldRetry)
            } else {
                maxRetries = settings.e
            }
        }

    override fun install(plugin: HttpRequestRetry, scope: HttpClient) {
        HttpRequestRetry.install(plugin, scope)
    }

    companion object {
        @JvmField
        val g = u0_2()
    }
}
