/*
 * Waits until the dialog is STARTED, then makes the positive button call onDismissWithConfirmation
 * and then onDismissWithoutConfirmation, both with the dialog.
 */
package app.calculator.ui

import androidx.lifecycle.withStarted

/**
 * 在 STARTED 状态下设置确认按钮的点击事件。
 */
suspend fun CardEditorDialog.setPositiveCallbacks(
    onDismissWithConfirmation: (CardEditorDialog) -> Unit,
    onDismissWithoutConfirmation: (CardEditorDialog) -> Unit
) = run {
    lifecycle.withStarted {
        binding.btnPositive.setOnClickListener {
            onDismissWithConfirmation(this)
            onDismissWithoutConfirmation(this)
        }
    }
}
