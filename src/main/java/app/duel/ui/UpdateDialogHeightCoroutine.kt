/*
 * Loads the athletic rate on the IO dispatcher and, on success, stores it as the dialog's progress
 * and reruns the dialog's refresh at once. The coroutine class exposes the same work as a suspend
 * block taking a CoroutineScope.
 */
package app.duel.ui

import android.util.Log
import android.view.ViewGroup
import app.duel.util.beginAutoTransition
import app.duel.util.dump
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MatchDialog.updateDialogHeight() {
    val result = withContext(Dispatchers.IO) {
        parseAthleticRate()
    }
    result.getOrNull()?.let {
        progress = it
        dump(Log.INFO, binding.root.height.toString())
        // Pending posts of the runnable are dropped first, so the refresh runs once now rather
        // than again later.
        handler.removeCallbacks(refreshRunnable)
        // beginAutoTransition is called on the content view before the refresh runs, so it
        // precedes whatever layout change the refresh makes.
        dialog?.findViewById<ViewGroup>(android.R.id.content)
            ?.let { beginAutoTransition(it) }
        refreshRunnable.run()
    }
    result.onFailure {
        it.printStackTrace()
    }
}

/** updateDialogHeight as the form MatchDialog launches: a coroutine block. */
class UpdateDialogHeightCoroutine(private val dialog: MatchDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.updateDialogHeight()
}
