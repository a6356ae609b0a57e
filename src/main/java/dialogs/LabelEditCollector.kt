package dialogs

import androidx.lifecycle.withCreated
import app.calculator.ui.SuspendBlock
import kotlin.coroutines.Continuation

/**
 * Gives the label dialog its starting text once it is created.
 */
class LabelEditCollector(
    dialog: LabelEditDialog,
    label: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : SuspendBlock({ dialog.lifecycle.withCreated { dialog.text = label } })
