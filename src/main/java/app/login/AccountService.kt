package app.login

import androidx.lifecycle.y_2
import app.service.BaseService
import kotlinx.coroutines.Dispatchers
import n4.t_2
import lanmetor.tool.mycard.model.User
import java.io.IOException
import serialization.ConfigLambda

/**
 * Sends account requests through its own HTTP client.
 */
class AccountService(engine: y_2) : BaseService(engine) {

    /**
     * This service owns the client and closes it in close().
     */
    val client = n4.i_2.e(ConfigLambda.SERVICE_CLIENT)

    @JvmName("login")
    suspend fun login(account: String, password: String): Result<User> =
        t_2.u0(Dispatchers.IO) { LoginRequest(this@AccountService, account, password)() }

    @Throws(IOException::class)
    override fun close() {
        client.close()
    }

}
