package app.duel.ui

import androidx.lifecycle.withCreated
import lanmetor.tool.mycard.model.QueryResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObserveUpdateCoroutine(
    private val fragment: DetailsFragment,
    private val update: QueryResult
) : suspend (CoroutineScope) -> Unit {
    /** The form launch blocks are built in from Java: (arguments, null continuation). */
    constructor(fragment: DetailsFragment, update: QueryResult, completion: Continuation<*>?) : this(fragment, update)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The name and the record are set together once the fragment is at least created.
        fragment.lifecycle.withCreated {
            fragment.viewModel.let {
                it.playerName = update.name
                it.player.value = update
            }
        }
    }
}
