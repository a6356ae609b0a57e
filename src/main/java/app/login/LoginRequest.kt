/*
 * Performs one login and returns it as a Result. The account and password go out through LoginForm
 * on the service's client, statuses outside 2xx become exceptions, and a good body is read as
 * UserInfo. Because runCatching wraps the whole body, any exception thrown there, including body
 * decoding errors, becomes a failed Result.
 */
package app.login

import app.service.ResponseException
import io.ktor.client.call.body
import io.ktor.http.ParametersBuilderImpl
import lanmetor.tool.mycard.model.User
import lanmetor.tool.mycard.model.UserInfo
import lanmetor.tool.mycard.net.ServerHost

class LoginRequest(val service: AccountService, val account: String, val password: String) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(): Result<User> {
        return runCatching {
            val parameters = ParametersBuilderImpl(8)
            parameters.append("account", account)
            parameters.append("password", password)
            val response = LoginForm.submit(service.client, parameters.build())
            val code = response.status.value
            // Any status outside 200..299 fails. Only the ServerHost.BAD_CREDENTIALS status means
            // bad credentials; every other failure carries its status in ResponseException.
            if (code !in 200..299) {
                if (response.status == ServerHost.BAD_CREDENTIALS) {
                    throw InvalidCredentialsException()
                }
                throw ResponseException(response.status)
            }
            val userInfo = response.body<UserInfo>()
            val user = userInfo.user
            // Reached only after a 2xx status and a body that decoded, so LoginManager.setUser is
            // not called for failed logins.
            LoginManager.setUser(user)
            user
        }
    }
}
