package app.calculator.ui

import androidx.lifecycle.withCreated
import kotlin.coroutines.Continuation

/**
 * 在 CREATED 状态下设置条件编辑完成时的回调。
 */
private suspend fun SingleCardConditionDialog.CalculatorStateCollector(
    onConditionEdited: (Condition) -> Unit
) = run {
    // Runs once when at least CREATED. If the lifecycle is destroyed first, it throws instead.
    lifecycle.withCreated {
        viewModel.onEditionChanged = onConditionEdited
    }
}

/**
 * [CalculatorStateCollector] as the coroutine that ConditionItemClickListener launches.
 */
class CalculatorStateCollector(
    dialog: SingleCardConditionDialog,
    onConditionEdited: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock({
    @Suppress("UNCHECKED_CAST")
    dialog.CalculatorStateCollector(onConditionEdited as (Condition) -> Unit)
})
