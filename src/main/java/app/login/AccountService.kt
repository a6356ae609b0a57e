package app.login

import androidx.lifecycle.Lifecycle
import app.service.BaseService
import kotlinx.coroutines.l0_2
import n4.t_2
import lanmetor.tool.mycard.model.User
import java.io.IOException

/**
 * Sends account requests through its own HTTP client.
 */
class AccountService(engine: Lifecycle) : BaseService(engine) {

    /**
     * This service owns the client and closes it in close().
     */
    val client = n4.i_2.e(i5.i_2.z)

    @JvmName("login")
    suspend fun login(account: String, password: String): Result<User> =
        t_2.u0(l0_2.c) { LoginRequest(this@AccountService, account, password)() }

    @Throws(IOException::class)
    override fun close() {
        client.close()
    }

}
