package app.login

import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Parameters
import lanmetor.tool.mycard.net.ServerHost

/** The login endpoint of the platform's account service (ServerHost.LOGIN_URL). */
object LoginForm {

    /** Posts the account form to the login endpoint; any status comes back as a response. */
    suspend fun submit(client: HttpClient, parameters: Parameters): HttpResponse =
        client.submitForm(ServerHost.LOGIN_URL, parameters)
}
