package o3

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

/** Holds HttpRequestRetry's retryOnServerErrors condition: the response status is 5xx. */
class m0_2 private constructor() {
    companion object {
        @JvmField
        val l: (HttpRequestRetry.ShouldRetryContext, HttpRequest, HttpResponse) -> Boolean =
            { _, _, response -> response.status.value in 500..599 }
    }
}
