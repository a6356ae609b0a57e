package o3

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeout
import io.ktor.util.AttributeKey

/** The HttpTimeout plugin (HttpTimeout.Plugin), configured through the wrapper e1. */
class h1_2 private constructor() : HttpClientPlugin<e1, HttpTimeout> {

    override val key: AttributeKey<HttpTimeout>
        get() = HttpTimeout.key

    override fun prepare(block: e1.() -> Unit): HttpTimeout =
        HttpTimeout.prepare { e1(this).block() }

    override fun install(plugin: HttpTimeout, scope: HttpClient) {
        HttpTimeout.install(plugin, scope)
    }

    companion object {
        @JvmField
        val d = h1_2()
    }
}
