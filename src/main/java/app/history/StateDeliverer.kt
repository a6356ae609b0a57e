package app.history

import app.player.store.HistoryPageFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateDeliverer(private val holder: HistoryViewModel) {
    suspend fun deliver() {
        val records = withContext(Dispatchers.IO) {
            val fetcher = HistoryPageFetcher(
                holder.repository,
                holder.playerName,
                25
            )

            // The fetcher runs as the block, still on the IO dispatcher.
            withContext(Dispatchers.IO, fetcher)
        }
        // postValue works from any thread. A null result posts null.
        holder.records.postValue(records?.items)
    }
}
