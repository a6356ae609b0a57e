package app.duel.util

import android.transition.Transition
import android.transition.TransitionManager
import android.view.ViewGroup
import android.widget.Toast

/** A short toast of the string [resId]. */
fun toast(resId: Int) = util.AppUtils.toast(Toast.LENGTH_SHORT, resId)

/** Animates the next layout change under this view group with [transition]. */
fun ViewGroup.beginDelayedTransition(transition: Transition) =
    TransitionManager.beginDelayedTransition(this, transition)
