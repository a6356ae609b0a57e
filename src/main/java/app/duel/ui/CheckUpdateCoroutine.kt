/*
 * Runs an update check for the about dialog. It fetches update info through the dialog's lazily
 * created checker, then either toasts that nothing is newer or shows a dialog with the version,
 * size and changelog, whose download button calls back into the dialog. As a suspend function of a
 * scope, it can be handed straight to a launch call, and invoke only forwards to execute. Whenever
 * checkUpdate returns, the update button ends up enabled.
 */
package app.duel.ui

import android.text.format.Formatter
import androidx.core.text.HtmlCompat
import app.duel.util.toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogAboutBinding
import util.AppUtils.formatString

class CheckUpdateCoroutine(
    private val dialog: AboutDialog,
    private val binding: DialogAboutBinding
) : suspend (CoroutineScope) -> Unit {
    /** The form the update button launches: a coroutine block. */
    constructor(dialog: AboutDialog, binding: DialogAboutBinding, completion: Continuation<*>?) : this(dialog, binding)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // checkUpdate returns a Result, so errors arrive here as a failure value; reading value
        // creates the checker on first use.
        val result = dialog.updateCheckerLazy.value.checkUpdate()
        result.onSuccess { info ->
            val versionCode = info.versionCode.toIntOrNull() ?: -1
            if (versionCode <= 21) {
                toast(R.string.no_new_version)
            } else {
                MaterialAlertDialogBuilder(dialog.requireContext()).run {
                    setTitle(R.string.has_updates)
                    // Newlines in the changelog become <br> because the text is parsed as HTML,
                    // where plain newlines would collapse into spaces.
                    setMessage(
                        HtmlCompat.fromHtml(
                            formatString(
                                R.string.html_updates_info,
                                info.versionName,
                                Formatter.formatFileSize(dialog.requireContext(), info.asset.size),
                                info.changelog.replace("\n", "<br>")
                            ), HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                    setPositiveButton(R.string.download, dialog::onPositiveButtonClicked)
                    setNegativeButton(android.R.string.cancel, null)
                    show()
                }
            }
        }

        // Success and failure exclude each other, so only one of the two branches acts.
        if (result.exceptionOrNull() != null) {
            toast(R.string.check_update_failed)
        }

        binding.btnUpdate.isEnabled = true
    }
}
