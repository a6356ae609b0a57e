/*
 * Sums the probabilities on Dispatchers.Default and then fills the result views of
 * CalculatorDialog, with calculate launching this in lifecycleScope. The clicked view stays
 * disabled until the result has been handled, whether it succeeded or failed.
 */
package app.calculator.ui

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R
import util.AppUtils

/**
 * 在后台计算结果，并在完成后更新结果界面。
 */
private suspend fun CalculatorDialog.updateResult(view: View) = run {
    view.isEnabled = false
    resultProbability = BigDecimal.ZERO
    withContext(Dispatchers.Default) {
        // Catching inside withContext returns any exception as a failed Result, so the toast runs
        // on the caller's dispatcher.
        runCatching {
            sumProbabilities()
        }
    }.onFailure {
        AppUtils.toast(Toast.LENGTH_SHORT, getString(R.string.format_unexpected_error, it.message))
    }.onSuccess {
        binding.apply {
            tvSum.text = CalculatorDialog.trimDecimalZeros(resultProbability.toPlainString())
            rvResult.rootView.setOnApplyWindowInsetsListener(null)
            if (rvResult.visibility != View.VISIBLE) {
                rvResult.isVisible = true
            }
            // The first success attaches the adapter, and later successes rebind the existing rows
            // in place.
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
 * Starts [updateResult] in the dialog's lifecycle scope: the calculate button's action.
 */
fun CalculatorDialog.calculate(view: View) {
    lifecycleScope.launch { updateResult(view) }
}
