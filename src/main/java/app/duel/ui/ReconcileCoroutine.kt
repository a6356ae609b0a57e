/*
 * Once the repository check for a duel passes, it redraws that duel's row with payload 2 when
 * cancelling, or else removes the row.
 */
package app.duel.ui

import app.websocket2.loadAllPagesCheck
import model.Duel

internal suspend fun DuelAdapter.reconcile(
    item: Duel,
    isCancel: Boolean
) {
    // The binder must already be set; null throws here.
    val binder = viewModel.binder!!
    val result = binder.playerRepository.loadAllPagesCheck(item, false)
    if (!result) return
    // indexOf gives -1 if the duel is no longer in targets.
    val index = targets.indexOf(item)
    if (isCancel) notifyItemChanged(index, 2)
    else removeItem(index, item)
}
