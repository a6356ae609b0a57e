/*
 * Refreshes the download dialog's panel. It shows a progress state, fetches the release page on
 * the IO dispatcher, then sets the button and text to either a reload prompt or the download
 * offer. The fetch's Result is not inspected, so the outcome is read from host.downloadUrl
 * instead.
 */
package app.calculator.ui

import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app

class DownloadPanelRefresher(private val host: DownloadDialog) {

    /**
     * Views are touched both before and after the IO switch, so this runs on the main thread;
     * withContext resumes on the caller's dispatcher.
     */
    suspend fun run() {
        host.binding.btnDownload.isEnabled = false
        host.binding.progressIndicator.isVisible = true
        host.binding.scrollView.isGone = true
        withContext(Dispatchers.IO) {
            PrescriptFetcher(host).run()
        }
        val binding = host.binding
        val container = binding.root.rootView
        container.beginDelayedTransition()
        if (host.downloadUrl == null) {
            binding.btnDownload.setIconResource(R.drawable.ic_twotone_replay_24)
            binding.btnDownload.setText(R.string.reload)
            binding.tvUpdateHistory.text = app.getString(R.string.prompt_load_failed)
        } else {
            binding.btnDownload.setIconResource(R.drawable.ic_twotone_cloud_download_24)
            binding.btnDownload.setText(R.string.download_and_install)
            binding.tvUpdateHistory.text =
                host.updateHistory?.parseAsHtml(HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
            // Caps the history list at half the root view height, so a height of 1800 px gives 900
            // px.
            binding.scrollView.updateLayoutParams {
                height = container.height / 2
            }
        }
        binding.scrollView.isVisible = true
        binding.btnDownload.isEnabled = true
        binding.progressIndicator.isGone = true
    }
}
