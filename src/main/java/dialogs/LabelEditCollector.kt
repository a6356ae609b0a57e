package dialogs

import app.calculator.ui.SuspendBlock
import kotlin.coroutines.Continuation

/**
 * Gives the label dialog its starting text.
 */
class LabelEditCollector(
    dialog: LabelEditDialog,
    label: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock({ dialog.setInitialText(label) })
