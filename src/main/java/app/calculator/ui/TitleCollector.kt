package app.calculator.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 在 CREATED 状态下显示标题。
 */
private suspend fun SingleCardConditionDialog.TitleCollector(
    initialName: String,
    initialIconRes: Int?
) = run {
    // Reapplies the title each time the lifecycle enters CREATED. It suspends until DESTROYED.
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        binding.tvTitle.text = initialName
        if (initialIconRes != null) {
            // The zeros leave the top, end and bottom without a drawable.
            binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(initialIconRes, 0, 0, 0)
        }
    }
}
