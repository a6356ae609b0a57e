package o3

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

/**
 * HttpRequestRetry.Configuration's settings as fields: e = maxRetries, a = shouldRetry (null
 * keeps the plugin's default). The plugin adapter u0_2 applies them to the real Configuration.
 */
class n0_2(
    @JvmField var e: Int
) {
    @JvmField
    var a: ((HttpRequestRetry.ShouldRetryContext, HttpRequest, HttpResponse) -> Boolean)? = null
}
