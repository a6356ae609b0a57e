/*
 * Once the dialog is at least CREATED, stores in its view model the result of Condition.copy for
 * the given condition, together with the deck size. EditionCollector runs this as a coroutine.
 */
package app.calculator.ui

import androidx.lifecycle.withCreated
import kotlin.coroutines.Continuation

/**
 * 在 CREATED 状态下设置正在编辑的条件（副本）及牌组张数。
 */
private suspend fun SingleCardConditionDialog.setEdition(
    condition: Condition,
    deckSize: Int
) = run {
    lifecycle.withCreated {
        viewModel.edition = Condition.copy(condition)
        viewModel.deckSize = deckSize
    }
}

/**
 * [setEdition] as the coroutine that ConditionItemClickListener launches.
 */
class EditionCollector(
    dialog: SingleCardConditionDialog,
    condition: Condition,
    deckSize: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock({ dialog.setEdition(condition, deckSize) })
