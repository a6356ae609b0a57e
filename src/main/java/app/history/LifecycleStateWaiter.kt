package app.history

import androidx.lifecycle.withCreated

class LifecycleStateWaiter(
    private val owner: HistoryDialogFragment,
    private val stateName: String
) {
    suspend operator fun invoke() {
        val lifecycle = owner.lifecycle
        // Suspends until the owner is at least CREATED, and only then sets the name.
        lifecycle.withCreated {
            owner.viewModel.playerName = stateName
        }
    }
}
