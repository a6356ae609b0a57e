package app.duel.ui

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withCreated
import kotlinx.coroutines.launch

class SearchQueryCoroutine(
    private val fragment: DetailsFragment,
    private val query: String
) {

    suspend fun execute() {
        fragment.lifecycle.withCreated {
            fragment.viewModel.let {
                it.query = query
                // Launched in the view model scope, so loading continues after this coroutine
                // returns.
                it.viewModelScope.launch { LoadDataCoroutine(it, query).execute() }
            }
        }
    }
}
