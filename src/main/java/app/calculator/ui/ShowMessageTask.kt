/*
 * Sets a message and its duration on the card editor's message state, suspending until the
 * dialog's lifecycle reaches at least CREATED.
 */
package app.calculator.ui

import androidx.lifecycle.withCreated

class ShowMessageTask(
    private val host: CardEditorDialog,
    private val message: CharSequence,
    private val duration: Int,
) {

    suspend fun run() {
        // 等待 Dialog 进入 CREATED 阶段
        host.lifecycle.withCreated {
            host.messageState.text = message
            host.messageState.duration = duration
        }
    }
}
