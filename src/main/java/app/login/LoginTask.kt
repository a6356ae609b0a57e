package app.login

import android.widget.Toast
import app.service.ResponseException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import lanmetor.tool.mycard.R
import util.AppUtils

class LoginTask(val loginDialog: LoginDialogFragment, val account: String, val password: String) : suspend (CoroutineScope) -> Unit {
    /** The form the login button launches: a coroutine block. */
    constructor(loginDialog: LoginDialogFragment, account: String, password: String, completion: Continuation<*>?) :
        this(loginDialog, account, password)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Timing starts before the request, so slow requests shorten the wait below.
        val startTime = System.currentTimeMillis()
        loginDialog.setLoading(true)
        val result = with(loginDialog.accountService.value) {
            login(account, password)
        }
        val elapsed = System.currentTimeMillis() - startTime
        // The login result is held back until at least 2200 milliseconds have passed since the start.
        val waitForNext = 2200L - elapsed
        if (waitForNext > 0) {
            delay(waitForNext)
        }
        result.getOrNull()?.let {
            AppUtils.toast(Toast.LENGTH_SHORT, R.string.log_in_succeeded)
            // On success the loading state is not cleared here; the dialog's dismiss() and onLoggedIn
            // take over.
            loginDialog.dismiss()
            loginDialog.onLoggedIn?.invoke()
        }
        result.exceptionOrNull()?.let { cause ->
            loginDialog.setLoading(false)
            // Each branch yields a message that is shown as a long toast. Timeouts and
            // TimeoutCancellationException share one text, and a ResponseException shows its
            // status code.
            when (cause) {
                is TimeoutException, is SocketTimeoutException -> {
                    R.string.request_timed_out
                }

                is InvalidCredentialsException -> {
                    R.string.username_or_pwd_incorrect
                }

                is ResponseException -> {
                    AppUtils.formatString(R.string.format_error_code, cause.status.value)
                }

                is TimeoutCancellationException -> {
                    R.string.request_timed_out
                }

                else -> {
                    AppUtils.formatString(R.string.format_unexpected_error, cause.message)
                }
            }.let {
                AppUtils.toast(Toast.LENGTH_LONG, it)
            }
        }
    }
}
