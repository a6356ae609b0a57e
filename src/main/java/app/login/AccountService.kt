/*
 * Runs account requests for a lifecycle-bound service that owns one HTTP client. login moves each
 * LoginRequest onto the IO dispatcher, and close releases that client.
 */
package app.login

import androidx.lifecycle.Lifecycle
import app.service.BaseService
import io.ktor.client.HttpClient
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.model.User
import serialization.ConfigLambda

/**
 * Sends account requests through its own HTTP client.
 */
class AccountService(lifecycle: Lifecycle) : BaseService(lifecycle) {

    /**
     * Built once per service and reused by every LoginRequest this service creates.
     */
    val client = HttpClient(ConfigLambda.SERVICE_CLIENT)

    @JvmName("login")
    suspend fun login(account: String, password: String): Result<User> =
        withContext(Dispatchers.IO) { LoginRequest(this@AccountService, account, password)() }

    @Throws(IOException::class)
    override fun close() {
        client.close()
    }

}
