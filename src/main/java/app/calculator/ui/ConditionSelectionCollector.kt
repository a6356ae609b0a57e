package app.calculator.ui

import androidx.lifecycle.withCreated

/**
 * 在 CREATED 状态下设置条件列表。
 */
private suspend fun SingleCardConditionDialog.ConditionSelectionCollector(
    conditions: List<Condition>
) = run {
    // Runs once at CREATED or later. It throws if the lifecycle is destroyed first.
    lifecycle.withCreated {
        viewModel.conditions = conditions
    }
}
