package app.duel.ui

import android.widget.Toast

/** A short toast of this string resource. */
fun Int.displayShortToast() = util.AppUtils.toast(Toast.LENGTH_SHORT, this)
