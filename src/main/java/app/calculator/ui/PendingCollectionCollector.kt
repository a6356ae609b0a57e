package app.calculator.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withCreated
import kotlin.coroutines.Continuation

/**
 * 在 CREATED 状态下显示标题。
 */
private suspend fun SingleCardConditionDialog.showTitle(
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

/**
 * The third seed of the editor: its arguments are the pending collection name and count, and at
 * CREATED it runs [PendingCollectionCoroutine], which fills them into the edition.
 */
class PendingCollectionCollector(
    dialog: SingleCardConditionDialog,
    pendingText: String?,
    pendingCount: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock({
    dialog.lifecycle.withCreated {
        PendingCollectionCoroutine(dialog, pendingText, pendingCount, null).invokeSuspend(Unit)
    }
})
