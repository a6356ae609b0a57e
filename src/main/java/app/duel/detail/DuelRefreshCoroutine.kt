/*
 * Reloads one player of the activity's duel. Only when that load succeeds does it animate and
 * rebind that player's view, then broadcast a player info change.
 */
package app.duel.detail

import android.transition.AutoTransition
import android.transition.TransitionManager
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity
import shape.AppEvents

suspend fun DuelDetailsActivity.refreshDuel(position: Int) {
    if (!playerRepository.loadPlayer(duel, position, false)) {
        return
    }
    TransitionManager.beginDelayedTransition(getPlayerBinding(position).root, AutoTransition())
    bindPlayerInfo(position)
    AppEvents.notifyDuelChange(AppEvents.PLAYER_INFO, duel)
}
