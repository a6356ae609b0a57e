package app.duel.ui

/** A short toast of this string resource. */
fun Int.displayShortToast() = util.AppUtils.toast(0, this)
