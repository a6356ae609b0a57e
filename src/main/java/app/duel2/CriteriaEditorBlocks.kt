package app.duel2

import androidx.lifecycle.withCreated
import app.feature.DispatchAction
import app.filter.DuelFilterCriteria
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * What the criteria list hands a new criteria editor: the criteria to edit and the confirm
 * callback. Both reach the editor's view model once the dialog is created (DispatchAction kinds 9
 * and 8), before its views are set up.
 */

class SetCriteriaBlock(
    private val dialog: CriteriaEditorDialog,
    private val criteria: DuelFilterCriteria?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.lifecycle.withCreated { DispatchAction(dialog, 9, criteria).invoke() }
    }
}

/** The callback also closes the editor once the criteria are confirmed. */
class SetOnConfirmedBlock(
    private val dialog: CriteriaEditorDialog,
    private val onConfirmed: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val confirm = { criteria: Any? ->
            onConfirmed.invoke(criteria)
            if (dialog.isAdded) dialog.dismiss()
            Unit
        }
        dialog.lifecycle.withCreated { DispatchAction(dialog, 8, confirm).invoke() }
    }
}
