package app.duel.ui

import model.PageFilter as Match

internal suspend fun DuelAdapter.reconcile(
    item: Match,
    isCancel: Boolean
) {
    val binder = getService().binder!!
    val result = binder.playerRepository.sync(item, false)
    if (!result) return
    val index = targets.indexOf(item)
    // A cancel redraws the row with payload 2; otherwise the row is removed.
    if (isCancel) notifyItemChanged(index, 2)
    else removeItem(index, item)
}
