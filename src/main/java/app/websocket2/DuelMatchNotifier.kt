/*
 * Decides whether a newly seen duel should raise a notification. If the logged-in user plays in
 * the duel and loadAllPagesCheck succeeds, it posts a "match successfully" notification at once
 * and returns. Otherwise, when at least one criterion is enabled and notifications are not
 * disabled in preferences, it loads player data and keeps the criteria that match. If any match,
 * it stores them as a PendingDuel and posts a message to DuelPushManager.handler, which handles
 * the delayed push.
 */
package app.websocket2

import android.os.Message
import app.duel2.DuelListPrefs
import app.filter.DuelFilterCriteria
import app.filter.DuelPushManager
import app.filter.PendingDuel
import app.login.LoginManager
import kotlinx.coroutines.coroutineScope
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app
import lanmetor.tool.mycard.monitor.DuelMonitorService
import model.Duel

internal suspend fun notifyDuelMatch(duel: Duel, monitorService: DuelMonitorService) {
    if (LoginManager.isLoggedIn()) {
        val playerName = LoginManager.getUsername()
        if (duel.player1Name == playerName || duel.player2Name == playerName) {
            // Both paths depend on this Boolean, and a false result sends nothing.
            if (
                coroutineScope { monitorService.playerRepositoryLazy.value.loadAllPagesCheck(duel, false) }
            ) {
                monitorService.duelManager.notifyDuelUpdated(duel)
                // With three arguments, duel.id is the tag and 2277 the id, so posting again for
                // the same duel replaces its earlier notification.
                DuelPushManager.notifier.notify(
                    duel.id,
                    2277,
                    DuelPushManager.buildNotification(
                        duel,
                        app.getText(R.string.match_successfully)
                    )
                )
                // This return keeps the user's own duel out of the criteria path, so it is not
                // notified twice.
                return
            }
        }
    }
    if (
        DuelPushManager.criteria.any {
            it.isEnabled
        } && !DuelListPrefs.getPreferences().getBoolean("notification_disabled", false)
    ) {
        if (
            coroutineScope { monitorService.playerRepositoryLazy.value.loadAllPagesCheck(duel, false) }
        ) {
            monitorService.duelManager.notifyDuelUpdated(duel)
            // This throws IllegalStateException if the criteria have not finished loading.
            check(DuelPushManager.criteriaLoaded)
            // Example: matching criteria with delays 10, 0 and 5 come out ordered 0, 5, 10.
            val matched = DuelPushManager.criteria.filterTo(
                ArrayList()
            ) {
                // Ascending order puts the shortest push delay first.
                it.matchesDuel(duel)
            }.sortedWith(
                compareBy<DuelFilterCriteria> { it.pushDelayInMinute }
            ).toMutableList()
            if (matched.isNotEmpty()) {
                // put replaces any earlier pending entry for the same duel id.
                DuelPushManager.pending.put(
                    duel.id, PendingDuel(
                        duel, matched
                    )
                )
                // The message's what is the duel's hashCode, and obj carries the id so the handler
                // can look up the pending entry.
                Message.obtain(
                    DuelPushManager.handler,
                    duel.hashCode()
                ).apply {
                    obj = duel.id
                }.sendToTarget()
            }
        }
    }
}
