package app.duel.update

import androidx.lifecycle.Lifecycle
import app.service.BaseService
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import lanmetor.tool.mycard.net.ServerHost
import model.UpdateInfo
import serialization.ConfigLambda

/**
 * Asks the platform for the app's latest version. The callers compare its version code with the
 * app's own (21). Closed with [lifecycle], or by its owner when there is none.
 */
class UpdateChecker(lifecycle: Lifecycle?) : BaseService(lifecycle) {
    private val client = HttpClient(ConfigLambda.SERVICE_CLIENT)

    /** The latest version of the last successful check. */
    @Volatile
    var latest: UpdateInfo? = null
        private set

    /** The latest version on offer; failures come back as a failed Result. */
    suspend fun checkUpdate(): Result<UpdateInfo> = withContext(Dispatchers.IO) {
        runCatching {
            val text = client.get(ServerHost.UPDATE_URL).bodyAsText()
            json.decodeFromString(UpdateInfo.Companion.serializer(), text) as UpdateInfo
        }.onSuccess { latest = it }
    }

    override fun close() = client.close()

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
