package app.calculator.ui

import androidx.lifecycle.withCreated
import kotlin.coroutines.Continuation

/**
 * 在 CREATED 状态下设置正在编辑的条件（副本）及其位置。
 */
private suspend fun SingleCardConditionDialog.ItemsCollector(
    condition: Condition,
    position: Int
) = run {
    lifecycle.withCreated {
        // The view model holds the result of copy(), not the passed instance.
        viewModel.edition = Condition.copy(condition)
        viewModel.selectedIndex = position
    }
}

/**
 * [ItemsCollector] as the coroutine that ConditionItemClickListener launches.
 */
class ItemsCollector(
    dialog: SingleCardConditionDialog,
    condition: Condition,
    position: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock({ dialog.ItemsCollector(condition, position) })
