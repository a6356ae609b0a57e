/*
 * Starts a player search in the details fragment. Once the fragment is at least created, it stores
 * the query as the player name and launches the load. The load runs in the view model's scope, so
 * cancelling this coroutine does not cancel it.
 */
package app.duel.ui

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withCreated
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SearchQueryCoroutine(
    private val fragment: DetailsFragment,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    /** The form launch blocks are built in from Java: (arguments, null continuation). */
    constructor(fragment: DetailsFragment, query: String, completion: Continuation<*>?) : this(fragment, query)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        fragment.lifecycle.withCreated {
            fragment.viewModel.let {
                it.playerName = query
                it.viewModelScope.launch { LoadDataCoroutine(it, query).execute() }
            }
        }
    }
}
