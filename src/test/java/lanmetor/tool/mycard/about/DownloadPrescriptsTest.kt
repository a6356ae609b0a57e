/*
 * Drives the prescript download from the mine page through the DownloadDialog tagged "download".
 * The dialog loads a page, shows its history text, and enables its button once a download link is
 * known. The first test follows a press of that button to an extracted package under the cache
 * directory, and then to the view intent that opens it. The second test starts with the server
 * property pointing at a port where nothing listens, checks the reload state, and then loads once
 * a test server runs.
 */
package lanmetor.tool.mycard.about

import android.content.Intent
import app.calculator.ui.DownloadDialog
import java.io.File
import java.util.zip.ZipFile
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.match.MinePage
import lanmetor.tool.mycard.match.MinePage.click
import lanmetor.tool.mycard.match.MinePage.mine
import lanmetor.tool.mycard.net.ServerHost
import lanmetor.tool.mycard.testing.FreshFileProviderRule
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.TestServer
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Downloading the prescripts from the "mine" page. */
@RunWith(RobolectricTestRunner::class)
class DownloadPrescriptsTest {

    @get:Rule
    val server = StandInRule()

    @get:Rule
    val fileProvider = FreshFileProviderRule()

    @Test
    fun theZipIsExtractedAndItsPackageOpened() {
        // This one entry must come back twice: in the dialog's history text, and at the head of
        // the package's strings.conf.
        server.platform.addPrescript("<li>2025-01-02: Test Dragon</li>")
        val activity = MinePage.open()
        click(activity.mine.itemDownloadPrescripts)
        val dialog = activity.supportFragmentManager.findFragmentByTag("download") as DownloadDialog
        val button = dialog.binding.btnDownload
        // Loading is asynchronous. An enabled button alone also matches the failure state, so the
        // known download link is what marks a loaded page.
        awaitUntil(message = "the page") { button.isEnabled && dialog.downloadUrl != null }
        assertEquals(activity.getString(R.string.download_and_install), button.text.toString())
        assertTrue(dialog.binding.tvUpdateHistory.text.contains("2025-01-02: Test Dragon"))

        click(button)
        val open = MinePage.nextStarted("the package opened")
        // The package lands under the app's cache directory. Its relative path there is the same
        // one the content URI below repeats after the provider's cache segment.
        val ypk = File(activity.cacheDir, "ygosrv233-pre-mobile/expansions/ygo233.com-pre-release.ypk")
        val strings = ZipFile(ypk).use { zip -> zip.getInputStream(zip.getEntry("strings.conf")).reader().readText() }
        assertTrue(strings.startsWith("<li>2025-01-02: Test Dragon</li>"))
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("content://lanmetor.tool.mycard.fileprovider/cache/ygosrv233-pre-mobile/expansions/ygo233.com-pre-release.ypk", open.data.toString())
        // The activity that opens the package gets read access to the URI only through this grant
        // flag.
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun aFailedLoadOffersReloadWhichLoadsThePage() {
        System.setProperty(ServerHost.PROPERTY, "http://localhost:1") // nothing listens there
        val activity = MinePage.open()
        click(activity.mine.itemDownloadPrescripts)
        val dialog = activity.supportFragmentManager.findFragmentByTag("download") as DownloadDialog
        val button = dialog.binding.btnDownload
        awaitUntil(message = "the failure") { button.isEnabled && button.text == activity.getString(R.string.reload) }
        assertEquals(activity.getString(R.string.prompt_load_failed), dialog.binding.tvUpdateHistory.text.toString())

        // Once a server runs, the same button, still labelled reload, loads the page and switches
        // back to the download label.
        TestServer.start()
        click(button)
        awaitUntil(message = "the page") { button.isEnabled && dialog.downloadUrl != null }
        assertEquals(activity.getString(R.string.download_and_install), button.text.toString())
    }
}
