package app.websocket2

import android.util.ArraySet
import app.player.store.DuelPlayersLoader
import app.player.store.PlayerRepository
import io.ktor.websocket.DefaultWebSocketSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import model.Duel

/*
 * The duel list session's helpers: the session handler, the listener notifications, the players'
 * load and the refresh job.
 */

internal suspend fun DuelManager.handleSession(ws: DefaultWebSocketSession) = SocketEventHandler(this)(ws)

internal fun Duel.notifyAdded(listeners: ArraySet<*>) {
    DuelAddedNotifier(listeners, null, this).invoke(null, null)
}

internal fun Duel.notifyDeleted(listeners: ArraySet<*>) {
    DuelRemovedNotifier(listeners, null, this).invoke(null, null)
}

/** Loads both players of [duel]; true when both loads succeed. */
suspend fun PlayerRepository.loadAllPagesCheck(duel: Duel, refresh: Boolean): Boolean =
    coroutineScope { DuelPlayersLoader(this@loadAllPagesCheck, duel, refresh).load(this) }

/** The refresh job MonitorBinder launches: `{ manager.refreshDuelList() }`. */
class DuelListRefresher(
    private val manager: DuelManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.refreshDuelList()
}
