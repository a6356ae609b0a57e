package app.calculator.ui

import android.view.View
import androidx.core.view.isVisible
import java.math.BigDecimal
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R

/**
 * 在后台计算结果，并在完成后更新结果界面。
 */
private suspend fun CalculatorDialog.CalculatorResultUpdater(view: View) = run {
    // Disables the trigger so another tap can't start a second run. It is re-enabled on both
    // success and failure.
    view.isEnabled = false
    // Resets the sum so an earlier result is not carried over.
    resultSum = BigDecimal.ZERO
    withContext(Dispatchers.Default) {
        // Errors from the computation become a toast instead of a crash.
        runCatching {
            CalculateSumCoroutine()
        }
    }.onFailure {
        toast(getString(R.string.format_unexpected_error, it.message))
    }.onSuccess {
        binding.apply {
            // Uses toPlainString to avoid exponent notation in the displayed sum.
            tvSum.text = resultSum.toPlainString().trimDecimalZeros()
            rvResult.rootView.setOnApplyWindowInsetsListener(null)
            if (rvResult.visibility != View.VISIBLE) {
                rvResult.isVisible = true
            }
            // The first success attaches the adapter. Later runs refresh the rows for every
            // condition set.
            if (rvResult.adapter == null) {
                rvResult.adapter = resultAdapter
            } else {
                resultAdapter.notifyItemRangeChanged(0, conditionSets.size)
            }
            btnDetails.isEnabled = true
        }
    }
    view.isEnabled = true
}

/**
 * Starts [CalculatorResultUpdater] in the dialog's lifecycle scope: the calculate button's action.
 */
fun CalculatorDialog.calculate(view: View) {
    lifecycleScope.launch { CalculatorResultUpdater(view) }
}
