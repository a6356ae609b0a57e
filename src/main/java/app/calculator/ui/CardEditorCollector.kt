package app.calculator.ui

import androidx.lifecycle.withStarted

/**
 * 在 STARTED 状态下设置确认按钮的点击事件。
 */
private suspend fun CardEditorDialog.CardEditorCollector(
    onDismissWithConfirmation: (CardEditorDialog) -> Unit,
    onDismissWithoutConfirmation: (CardEditorDialog) -> Unit
) = run {
    // Suspends until the dialog is at least STARTED, then sets the click listener once. It throws
    // if the lifecycle is destroyed first.
    lifecycle.withStarted {
        binding.btnPositive.setOnClickListener {
            onDismissWithConfirmation(this)
            onDismissWithoutConfirmation(this)
        }
    }
}

/**
 * [CardEditorCollector] for the editor's callers: once the dialog has STARTED, its positive button
 * calls both callbacks.
 */
suspend fun CardEditorDialog.setPositiveCallbacks(
    onDismissWithConfirmation: (CardEditorDialog) -> Unit,
    onDismissWithoutConfirmation: (CardEditorDialog) -> Unit
) = CardEditorCollector(onDismissWithConfirmation, onDismissWithoutConfirmation)
