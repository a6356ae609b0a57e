package app.calculator.ui

import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import lanmetor.tool.mycard.App
import util.AppUtils

/**
 * The download dialog as the download classes of this package name it.
 */
typealias LeaderboardFragment = DownloadDialog

/**
 * A suspend block as the coroutine class the Java callers construct and hand to launch.
 */
open class SuspendBlock(private val block: suspend CoroutineScope.() -> Unit) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** The running sum of the calculation; the dialog keeps it as resultProbability. */
internal var CalculatorDialog.resultSum: BigDecimal
    get() = resultProbability
    set(value) {
        resultProbability = value
    }

/**
 * Calculates every condition set and adds its probability to [resultSum]; a failure is thrown.
 */
internal fun CalculatorDialog.CalculateSumCoroutine() {
    val result = (CalculateSumCoroutine(this, null).c(Unit) as m4.h_2).a
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    Result<Any?>(result).throwOnFailure()
}

internal fun String.trimDecimalZeros(): String = CalculatorDialog.trimDecimalZeros(this)

internal fun toast(text: CharSequence) = AppUtils.toast(Toast.LENGTH_SHORT, text)

internal fun showMessage(duration: Int, text: CharSequence) = AppUtils.toast(duration, text)

internal fun showMessage(duration: Int, resId: Int) = AppUtils.toast(duration, resId)

internal fun formatString(resId: Int, vararg args: Any?): String = AppUtils.formatString(resId, *args)

internal val Int.dp: Int
    get() = (this * App.getInstance().resources.displayMetrics.density).roundToInt()

/** Animates the next layout change under this view, which must be a ViewGroup. */
internal fun View.beginDelayedTransition(transition: Transition? = null) {
    TransitionManager.beginDelayedTransition(this as ViewGroup, transition)
}
