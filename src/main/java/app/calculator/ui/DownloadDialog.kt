package app.calculator.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.BaseBottomSheetDialog
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogDownloadPrescriptsBinding
import lanmetor.tool.mycard.net.ServerHost
import serialization.ConfigLambda

/**
 * Downloads the prescript package: loads the page (its zip link and update history), then
 * downloads and unzips the zip into the cache and opens the package in it.
 */
class DownloadDialog : BaseBottomSheetDialog<DialogDownloadPrescriptsBinding>() {

    val pageUrl: String = ServerHost.PRESCRIPT_PAGE_URL

    private val clientLazy = lazy { HttpClient { ConfigLambda.CONFIG_29.invoke(this) } }

    val httpClient: HttpClient by clientLazy

    /** The zip's address, null until the page is loaded (or when it holds none). */
    var downloadUrl: String? = null

    /** The page's update history (HTML list items). */
    var updateHistory: String? = null

    var cacheFile: File? = null

    var extractDir: File? = null

    override fun initViews(dialog: BottomSheetDialog) {
        binding.btnDownload.setOnClickListener {
            if (downloadUrl == null) {
                load()
            } else {
                binding.btnDownload.isEnabled = false
                binding.btnDownload.setText(R.string.downloading)
                lifecycleScope.launch { DownloadResultHandler(this@DownloadDialog).run() }
            }
        }
        binding.btnOpenInBrowser.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)))
        }
        load()
    }

    private fun load() {
        lifecycleScope.launch { DownloadPanelRefresher(this@DownloadDialog).run() }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (clientLazy.isInitialized()) {
            httpClient.close()
        }
    }
}
