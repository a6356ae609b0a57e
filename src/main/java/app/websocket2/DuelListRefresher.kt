/*
 * Runs one websocket session against the duel server and tidies up after it ends, whether it ended
 * normally or with an exception. It posts state 16 first. When the session ends, it resets the
 * counters, keeps duels that have data in PlayerStore, and marks every pending push as pushed.
 * Last, it posts a state code chosen from the exception type.
 */
package app.websocket2

import android.accounts.NetworkErrorException
import app.filter.DuelPushManager
import app.player.store.PlayerStore
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.plugins.websocket.wss
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.ClosedReceiveChannelException

internal suspend fun DuelManager.refreshDuelList() {
    stateLiveData.postValue(16)
    val result = kotlin.runCatching {
        // The lazy message block throws NetworkErrorException itself, so having no active network
        // escapes as that type rather than IllegalStateException, and ends as code 55.
        check(
            connectivityManager.activeNetwork
                    != null
        ) { throw NetworkErrorException() }
        // This suspends until handleSession returns or throws, so the cleanup below runs only
        // after the session is over.
        httpClient.wss(
            host = "tiramisu.moecube.com",
            port = 8923,
            path = "?filter=started"
        ) {
            handleSession(this)
        }
    }.exceptionOrNull()

    duelIdCounter = -1
    lastUpdateTime = System.currentTimeMillis()
    handler.removeMessages(1)
    // keep duels that still carry player data in the cache
    PlayerStore.cache.value.let { store ->
        duels.forEach {
            // A duel is cached only if it has a player or a start time other than -1.
            if (it.player1 != null || it.player2 != null || it.startTime != -1L) {
                store[it.id] = it
            }
        }
    }
    // Pending duels left over from the session are marked pushed.
    DuelPushManager.pending.forEach {
        it.value.pushed = true
    }
    if (result != null) result.printStackTrace()
    // map the failure cause (if any) to a state code
    val code = when (result) {
        is TimeoutCancellationException, is SocketTimeoutException, is FrameTimeoutException -> 54
        null, is CancellationException, is ClosedReceiveChannelException -> 49
        is NetworkErrorException -> 55
        is SocketException, is UnknownHostException ->
            if (result?.message?.contains("reset") == true) 57 else 56
        else -> 63
    }
    stateLiveData.postValue(code)
}
