package app.calculator.ui

import androidx.lifecycle.withCreated
import kotlin.coroutines.Continuation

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

/**
 * [ConditionSelectionCollector] as the coroutine that ConditionItemClickListener launches; the
 * list holds the collection names the editor suggests.
 */
class ConditionSelectionCollector(
    dialog: SingleCardConditionDialog,
    conditions: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock({
    @Suppress("UNCHECKED_CAST")
    dialog.ConditionSelectionCollector(conditions as List<Condition>)
})
