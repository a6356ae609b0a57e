/*
 * Fetches one page of the view model's player history on the IO dispatcher and posts its items to
 * the view model's records; the coroutine-block form ignores its scope.
 */
package app.history

import app.player.store.HistoryPageFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class StateDeliverer(private val viewModel: HistoryViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the dialog launches: a coroutine block. */
    constructor(viewModel: HistoryViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = deliver()

    suspend fun deliver() {
        val records = withContext(Dispatchers.IO) {
            val fetcher = HistoryPageFetcher(
                viewModel.repository,
                viewModel.playerName,
                25
            )

            // The fetcher serves as the withContext block, so its return value becomes records.
            withContext(Dispatchers.IO, fetcher)
        }
        // postValue delivers on the main thread later, and a null fetch result posts null.
        viewModel.records.postValue(records?.items)
    }
}
