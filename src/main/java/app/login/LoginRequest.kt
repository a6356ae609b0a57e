package app.login

import app.service.ResponseException
import f4.a_2
import io.ktor.client.call.body
import w3.a0_2
import w3.v_2
import w3.z_2
import w5.l_2
import lanmetor.tool.mycard.model.User
import lanmetor.tool.mycard.model.UserInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class LoginRequest(val service: AccountService, val account: String, val password: String) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(): Result<User> {
        // runCatching turns every exception thrown here, including the credential and status
        // failures, into a failed Result instead of throwing.
        return runCatching {
            val parameters = z_2(8)
            parameters.d("account", account)
            parameters.d("password", password)
            val response = l_2.K(service.client, a0_2(parameters.b))
            val code = response.g().a
            // Any status outside 200..299 fails. Only the v_2.h status means bad credentials;
            // every other failure carries its status in ResponseException.
            if (code !in 200..299) {
                if (response.g() == v_2.h) {
                    throw InvalidCredentialsException()
                }
                throw ResponseException(response.g())
            }
            val userType = typeOf<UserInfo>()
            val userInfo = response.body<UserInfo>()
            val user = userInfo.user
            // The user is stored only after the body decodes successfully.
            AccountManager.setUser(user)
            user
        }
    }
}
