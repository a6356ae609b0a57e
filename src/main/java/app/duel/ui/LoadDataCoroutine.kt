/*
 * Loads a player's record for a query into the details view model. The fetch runs on the IO
 * dispatcher, and its result is stored in the player holder. The view model's callback gets a
 * snapshot only when the record has a positive count.
 */
package app.duel.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDataCoroutine(
    private val viewModel: PlayerDetailsViewModel,
    private val query: String
) : suspend (CoroutineScope) -> Unit {

    /** As the details sheet launches it (DispatchAction kind 5). */
    constructor(viewModel: PlayerDetailsViewModel, query: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, query)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The assignment runs after withContext returns, back on the launching dispatcher; a null
        // result also overwrites any earlier record.
        viewModel.player.value = withContext(Dispatchers.IO) {
            FetchQueryResultCoroutine(viewModel, query).execute()
        }
        val result = viewModel.player.value
        // A null record or a count of 0, such as a search with no matches, skips the callback.
        if (result != null && result.count > 0) {
            viewModel.callback?.invoke(viewModel.snapshot())
        }
    }
}
