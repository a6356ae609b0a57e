package app.duel.detail

import android.transition.TransitionManager
import c3.o_2
import u2.e_2
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity

suspend fun DuelDetailsActivity.refreshDuel(position: Int) {
    if (!playerInfoLoader.loadPlayer(duel, position, false)) {
        return
    }
    // The transition starts before binding so the rebinding changes are animated.
    TransitionManager.beginDelayedTransition(getPlayerBinding(position).root, o_2())
    bindPlayerInfo(position)
    e_2.i(2, duel)
}
