package app.duel.ui

import androidx.lifecycle.withCreated
import lanmetor.tool.mycard.model.QueryResult

class ObserveUpdateCoroutine(
    private val fragment: DetailsFragment,
    private val update: QueryResult
) {

    suspend fun execute() {
        // Query and result are set together once the fragment is at least created.
        fragment.lifecycle.withCreated {
            fragment.viewModel.let {
                it.query = update.name
                it.result.value = update
            }
        }
    }
}
