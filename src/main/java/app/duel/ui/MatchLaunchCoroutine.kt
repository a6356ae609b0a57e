/*
 * Fetches a match on the IO dispatcher, then launches it with the stored username, or first asks
 * for login and launches from the login callback. Any failure is logged and mapped to a timeout,
 * cancelled or generic error toast. The dialog is dismissed on every path that returns.
 * MatchLaunchCoroutine lets the dialog start this as a coroutine block.
 */
package app.duel.ui

import app.login.LoginDialogFragment
import app.login.LoginManager
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R

internal suspend fun MatchDialog.launchMatch() {
    val result = withContext(Dispatchers.IO) {
        fetchMatch()
    }
    result.getOrNull()?.let { match ->
        val activity = requireActivity()
        // When not logged in, the fetched match is kept and launched only after login succeeds
        // (the login dialog's onLoggedIn).
        if (!LoginManager.isLoggedIn()) {
            val dialog = LoginDialogFragment()
            dialog.onLoggedIn = {
                MatchLauncher.launch(
                    LoginManager.getUsername(),
                    match.address, match.port, match.password
                )
            }
            dialog.show(activity.supportFragmentManager, "login")
            R.string.pls_login_first.displayShortToast()
        } else {
            MatchLauncher.launch(
                LoginManager.getUsername(),
                match.address, match.port, match.password
            )
        }
    }
    result.exceptionOrNull()?.let { failure ->
        failure.printStackTrace()
        // Timeout types are checked first because TimeoutCancellationException is itself a
        // CancellationException, so checking cancellation first would report timeouts as
        // cancelled.
        val resId = when (failure) {
            is TimeoutCancellationException, is SocketTimeoutException, is TimeoutException -> {
                R.string.request_timed_out
            }

            is CancellationException -> {
                R.string.match_cancelled
            }

            else -> {
                R.string.network_error_or_server_error
            }
        }
        resId.displayShortToast()
    }
    // Runs after success or failure and before any deferred login finishes; the onLoggedIn
    // callback still launches the match later.
    dismiss()
}

/** launchMatch as the form MatchDialog launches: a coroutine block. */
class MatchLaunchCoroutine(private val dialog: MatchDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.launchMatch()
}
