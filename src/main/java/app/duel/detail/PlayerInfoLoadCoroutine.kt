package app.duel.detail

import app.player.store.PlayerInfoLoadBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity

suspend fun DuelDetailsActivity.loadPlayerInfo() {
    // Runs the loader's block in a child scope and waits for its result
    @Suppress("UNCHECKED_CAST")
    val loaded = coroutineScope(
        PlayerInfoLoadBlock(playerRepository, duel, true, null) as suspend CoroutineScope.() -> Boolean
    )
    if (!loaded) {
        return
    }
    // When the activity is not ready, the result is marked pending so showing it is deferred
    // rather than dropped.
    if (isReady) {
        showPlayerInfo()
    } else {
        refreshState.pending = true
    }
}
