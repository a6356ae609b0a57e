package app.calculator.ui

import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import lanmetor.tool.mycard.App

/**
 * A suspend block as the coroutine class the Java callers construct and hand to launch.
 */
open class SuspendBlock(private val block: suspend CoroutineScope.() -> Unit) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * Calculates every condition set and adds its probability to resultProbability; a failure is
 * thrown.
 */
internal fun CalculatorDialog.sumProbabilities() {
    (CalculateSumCoroutine(this, null).invokeSuspend(Unit) as Result<*>).getOrThrow()
}

internal val Int.dp: Int
    get() = (this * App.getInstance().resources.displayMetrics.density).roundToInt()

/** Animates the next layout change under this view, which must be a ViewGroup. */
internal fun View.beginDelayedTransition(transition: Transition? = null) {
    TransitionManager.beginDelayedTransition(this as ViewGroup, transition)
}
