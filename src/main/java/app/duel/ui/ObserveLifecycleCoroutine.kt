/*
 * Sets the view model's callback once the fragment's lifecycle is at least CREATED.
 */
package app.duel.ui

import androidx.lifecycle.withCreated

class ObserveLifecycleCoroutine(
    private val fragment: DetailsFragment,
    private val callback: (Any?) -> Unit
) {

    suspend fun execute() {
        fragment.lifecycle.withCreated {
            fragment.viewModel.callback = callback
        }
    }
}
