package app.login

import app.service.ResponseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import lanmetor.tool.mycard.R
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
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
        val resultDeferred = with(loginDialog.cacheHelper.value) {
            login(account, password)
        }
        val elapsed = System.currentTimeMillis() - startTime
        // The login result is held back until at least 2200 milliseconds have passed since the start.
        val waitForNext = 2200L - elapsed
        if (waitForNext > 0) {
            delay(waitForNext)
        }
        val result = resultDeferred
        result.getOrNull()?.let {
            AppUtils.toast(0, R.string.log_in_succeeded)
            // On success the loading state is not cleared here; the dialog's dismiss() and presenter
            // take over.
            loginDialog.dismiss()
            loginDialog.presenter?.invoke()
        }
        result.exceptionOrNull()?.let { cause ->
            loginDialog.setLoading(false)
            // Each branch yields a message that is shown through AppUtils.toast(1, ...). Timeouts
            // and z_1_2 share one text, and a ResponseException shows its status code.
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
                AppUtils.toast(1, it)
            }
        }
    }
}
