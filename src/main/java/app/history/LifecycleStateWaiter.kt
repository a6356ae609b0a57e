package app.history

import androidx.lifecycle.withCreated
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LifecycleStateWaiter(
    private val owner: HistoryDialogFragment,
    private val stateName: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the dialog launches: a coroutine block. */
    constructor(owner: HistoryDialogFragment, stateName: String, completion: Continuation<*>?) : this(owner, stateName)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val lifecycle = owner.lifecycle
        // Suspends until the owner is at least CREATED, and only then sets the name.
        lifecycle.withCreated {
            owner.viewModel.playerName = stateName
        }
    }
}
