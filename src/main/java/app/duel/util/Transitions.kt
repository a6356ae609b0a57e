package app.duel.util

import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

/** Animates the next layout changes inside [root]. */
fun beginAutoTransition(root: ViewGroup) {
    TransitionManager.beginDelayedTransition(root, AutoTransition())
}
