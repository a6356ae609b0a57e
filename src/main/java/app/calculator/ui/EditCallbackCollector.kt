/*
 * When launched as a coroutine, this waits until the dialog is at least CREATED and then stores
 * the callback in the view model as onEditionChanged.
 */
package app.calculator.ui

import androidx.lifecycle.withCreated
import kotlin.coroutines.Continuation

/**
 * 在 CREATED 状态下设置条件编辑完成时的回调。
 */
private suspend fun SingleCardConditionDialog.setEditCallback(
    onConditionEdited: (Condition) -> Unit
) = run {
    lifecycle.withCreated {
        viewModel.onEditionChanged = onConditionEdited
    }
}

/**
 * [setEditCallback] as the coroutine that ConditionItemClickListener launches.
 */
class EditCallbackCollector(
    dialog: SingleCardConditionDialog,
    onConditionEdited: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock({
    /**
     * The cast is unchecked, so a mismatched function type only fails when the callback is called.
     */
    @Suppress("UNCHECKED_CAST")
    dialog.setEditCallback(onConditionEdited as (Condition) -> Unit)
})
