package w5

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.http.Parameters
import lanmetor.tool.mycard.net.ServerHost
import t3.c_2

/**
 * An R8 bucket of statics: the app's login request.
 */
object l_2 {
    /**
     * The login endpoint of the platform's account service. R8 folded it into K and the app's code
     * does not show it; see ServerHost.LOGIN_URL.
     */
    const val LOGIN_URL = ServerHost.LOGIN_URL

    /** Posts the account form to the login endpoint; any status comes back as a response. */
    @JvmStatic
    suspend fun K(client: HttpClient, parameters: Parameters): c_2 =
        c_2.of(client.submitForm(LOGIN_URL, parameters))
}
