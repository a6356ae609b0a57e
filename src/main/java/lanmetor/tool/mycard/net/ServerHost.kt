package lanmetor.tool.mycard.net

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import java.net.URLEncoder

/**
 * Where the app's requests go. When the JVM system property [PROPERTY] holds a base address
 * (e.g. `http://localhost:PORT`, the test server of stubs/server), every request and websocket
 * is sent there instead: https becomes http, wss becomes ws, and host and port are replaced, while
 * path and query stay. Without the property nothing changes.
 */
object ServerHost {

    const val PROPERTY = "mycard.server"

    /** The platform's API host, as the app's requests name it. */
    const val API = "https://sapi.moecube.com:444"

    /** Login: a form POST of `account` and `password`; the body is a UserInfo. */
    const val LOGIN_URL = "$API/accounts/signin"

    /** The status the login answers for a wrong account or password. */
    @JvmField
    val BAD_CREDENTIALS = HttpStatusCode.Unauthorized

    /** The latest app version, a model.UpdateInfo. */
    const val UPDATE_URL = "$API/apps/latest"

    /** The prescript page that PrescriptFetcher reads (the zip link and the update history). */
    const val PRESCRIPT_PAGE_URL = "$API/ygopro/prescripts"

    /** A user's avatar image (PNG). */
    @JvmStatic
    fun avatarUrl(username: String): String =
        url("$API/accounts/avatar?username=" + URLEncoder.encode(username, "UTF-8"))

    private val redirect = createClientPlugin("ServerHost") {
        onRequest { request, _ -> target()?.let { request.url.pointAt(it) } }
    }

    /** The common setup every HttpClient configuration calls first. */
    @JvmStatic
    fun configure(config: HttpClientConfig<*>) {
        // The property is read at each request, so a client made before it was set follows it too.
        config.install(redirect)
    }

    /** The same for a URL the app opens without ktor. */
    @JvmStatic
    fun url(url: String): String {
        val base = target() ?: return url
        return URLBuilder(url).apply { pointAt(base) }.buildString()
    }

    private fun target(): Url? = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.let { Url(it) }

    private fun URLBuilder.pointAt(base: Url) {
        protocol = when (protocol) {
            URLProtocol.HTTPS -> URLProtocol.HTTP
            URLProtocol.WSS -> URLProtocol.WS
            else -> protocol
        }
        host = base.host
        port = base.port
    }
}
