package w5

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.http.Parameters
import lanmetor.tool.mycard.net.ServerHost
import okhttp3.Headers
import t3.c_2

/**
 * An R8 bucket of statics: okhttp's header name and value checks, and the app's login request.
 */
object l_2 {
    /**
     * The login endpoint of the platform's account service. R8 folded it into K and the app's code
     * does not show it; see ServerHost.LOGIN_URL.
     */
    const val LOGIN_URL = ServerHost.LOGIN_URL

    /** okhttp's header name check (through Headers.Builder, which runs it). */
    @JvmStatic
    fun h(name: String) {
        Headers.Builder().add(name, "")
    }

    /** okhttp's header value check for the named header. */
    @JvmStatic
    fun i(value: String, name: String) {
        Headers.Builder().add(name, value)
    }

    /** Posts the account form to the login endpoint; any status comes back as a response. */
    @JvmStatic
    suspend fun K(client: HttpClient, parameters: Parameters): c_2 =
        c_2.of(client.submitForm(LOGIN_URL, parameters))
}
