/*
 * Runs the download and extraction on the IO dispatcher and reports the Result with a toast. Only
 * a failure re-enables the download button, which allows a retry. The button label is reset in
 * both cases.
 */
package app.calculator.ui

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R
import util.AppUtils

class DownloadResultHandler(private val host: DownloadDialog) {

    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            DownloadAndExtract(host).run()
        }

        result.onSuccess {
            AppUtils.toast(Toast.LENGTH_SHORT, R.string.download_successfully)
        }
        result.onFailure {
            it.printStackTrace()
            AppUtils.toast(Toast.LENGTH_LONG, AppUtils.formatString(R.string.format_unexpected_error, it.message))
            host.binding.btnDownload.isEnabled = true
        }

        host.binding.btnDownload.setText(R.string.download_and_install)
    }
}
