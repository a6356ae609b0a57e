package app.duel.ui.list

import android.content.res.Resources
import android.transition.Transition
import android.util.DisplayMetrics
import android.view.View
import app.duel.ui.DuelAdapter
import app.duel.ui.DuelFragment
import util.ViewUtils

/** Begins a delayed transition on root (a ViewGroup); see ViewUtils.beginDelayedTransition for mask. */
fun beginTransition(root: View, transition: Transition?, target: View?, mask: Int) =
    ViewUtils.beginDelayedTransition(root, transition, target, mask)

fun systemDisplayMetrics(): DisplayMetrics = Resources.getSystem().displayMetrics

/** The duel list's adapter, made once by the fragment's lazy. */
val DuelFragment.duelAdapter: DuelAdapter
    get() = stateLazy.value as DuelAdapter
