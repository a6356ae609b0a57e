package app.duel.ui

// The app's text and toast helpers as the duel screens call them.

/** A short toast of a string resource. */
fun toast(resId: Int) = n4.t_2.r0(0, resId)

/** A short toast of this string resource. */
fun Int.displayShortToast() = n4.t_2.r0(0, this)

/** The string resource formatted with [args]. */
fun formatString(resId: Int, vararg args: Any?): String = n4.t_2.G(resId, *args)
