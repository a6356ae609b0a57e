/*
 * Sets the player name on the dialog's view model once the owner's lifecycle is at least CREATED,
 * suspending until then.
 */
package app.history

import androidx.lifecycle.withCreated
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LifecycleStateWaiter(
    private val owner: HistoryDialogFragment,
    private val playerName: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the dialog launches: a coroutine block. */
    constructor(owner: HistoryDialogFragment, playerName: String, completion: Continuation<*>?) : this(owner, playerName)

    /**
     * The scope is ignored, so this does the same work as the no-argument call.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val lifecycle = owner.lifecycle
        lifecycle.withCreated {
            owner.viewModel.playerName = playerName
        }
    }
}
