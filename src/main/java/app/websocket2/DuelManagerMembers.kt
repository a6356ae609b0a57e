package app.websocket2

import android.net.ConnectivityManager
import android.util.ArraySet
import app.filter.DuelFilterCriteria
import app.player.store.DuelPlayersLoader
import app.player.store.PlayerRepository
import io.ktor.client.HttpClient
import io.ktor.websocket.DefaultWebSocketSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import model.PageFilter

/*
 * DuelManager's members under the names the refresher, the event handler and the match notifier
 * read them by.
 */

internal val DuelManager.httpClient: HttpClient
    get() = scope

internal val DuelManager.cm: ConnectivityManager
    get() = lazyCache.value as ConnectivityManager

/** When the last duel-list session ended. */
internal var DuelManager.listTimestamp: Long
    get() = lastUpdateTime
    set(value) {
        lastUpdateTime = value
    }

internal suspend fun DuelManager.handleSession(ws: DefaultWebSocketSession) = SocketEventHandler(this)(ws)

internal fun PageFilter.notifyAdded(listeners: ArraySet<*>) {
    DuelAddedNotifier(listeners, null, this).invoke(null, null)
}

internal fun PageFilter.notifyDeleted(listeners: ArraySet<*>) {
    DuelRemovedNotifier(listeners, null, this).invoke(null, null)
}

internal fun DuelManager.notifyReset(listeners: ArraySet<*>) {
    DuelChangedNotifier(listeners, null, this).invoke(null, null)
}

/** The players of [duel] were loaded: listeners redraw it. */
internal fun DuelManager.markMatched(duel: PageFilter) = notifyDuelUpdated(duel)

/** The order of matched criteria: the shortest push delay first. */
internal val DuelFilterCriteria.priority: Int
    get() = pushDelayInMinute

/** Loads both players of [duel]; true when both loads succeed. */
suspend fun PlayerRepository.loadAllPagesCheck(duel: PageFilter, refresh: Boolean): Boolean =
    coroutineScope { DuelPlayersLoader(this@loadAllPagesCheck, duel, refresh).load(this) }

/** The refresh job MonitorBinder launches: `{ manager.refreshDuelList() }`. */
class DuelListRefresher(
    private val manager: DuelManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.refreshDuelList()
}
