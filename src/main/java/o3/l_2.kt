package o3

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.util.AttributeKey

/** The ContentNegotiation plugin (ContentNegotiation.Plugin), configured through the wrapper i_2. */
class l_2 private constructor() : HttpClientPlugin<i_2, ContentNegotiation> {

    override val key: AttributeKey<ContentNegotiation>
        get() = ContentNegotiation.key

    override fun prepare(block: i_2.() -> Unit): ContentNegotiation =
        ContentNegotiation.prepare { i_2(this).block() }

    override fun install(plugin: ContentNegotiation, scope: HttpClient) {
        ContentNegotiation.install(plugin, scope)
    }

    companion object {
        @JvmField
        val b = l_2()
    }
}
