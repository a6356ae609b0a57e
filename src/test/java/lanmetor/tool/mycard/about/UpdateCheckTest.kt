/*
 * Covers the update check in two places. At start-up, a published newer version makes the mine
 * page's badge visible and sets App.hasUpdate. From the about dialog, the update button leads to
 * an update dialog, a no-new-version toast or a failure toast. The waits below end when that
 * button is enabled again or when the update dialog appears.
 */
package lanmetor.tool.mycard.about

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.duel.ui.AboutDialog
import lanmetor.tool.mycard.App
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.match.MinePage
import lanmetor.tool.mycard.match.MinePage.click
import lanmetor.tool.mycard.match.MinePage.mine
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.awaitUntil
import java.net.ServerSocket
import lanmetor.tool.mycard.net.ServerHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The update check at start-up (the badge) and from the about dialog. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

    @get:Rule
    val server = StandInRule()

    @Test
    fun newerVersionShowsTheBadgeAndTheUpdateDialog() {
        // 7,340,032 bytes must read "7.34 MB" in the dialog: divided by 1,000,000 and shown with
        // two decimals.
        server.platform.publishUpdate("22", "1.2.0", "Faster duel list\nNew badge", 7_340_032L)
        val activity = MinePage.open()
        // The start-up check runs without any click and finishes later, so the badge is awaited
        // rather than asserted at once.
        awaitUntil(message = "the badge") { activity.mine.tvUpdatesBadge.visibility == View.VISIBLE }
        assertTrue(App.getInstance().hasUpdate)

        click(activity.mine.itemVersionInfo)
        val about = activity.supportFragmentManager.findFragmentByTag("about") as AboutDialog
        click(about.binding.btnUpdate)
        awaitUntil(message = "the update dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(message, message.contains("1.2.0") && message.contains("7.34 MB") && message.contains("New badge"))
        assertTrue(about.binding.btnUpdate.isEnabled)

        // OK starts a download intent whose link carries the published version name 1.2.0.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        val download = MinePage.nextStarted("the download")
        assertEquals("https://sapi.moecube.com:444/apps/mycard-tool-1.2.0.apk", download.dataString)
    }

    @Test
    fun noNewerVersionOrNoAnswerIsSaid() {
        // Nothing is published here, so the check answers that there is no newer version and the
        // badge stays gone.
        val activity = MinePage.open()
        click(activity.mine.itemVersionInfo)
        val about = activity.supportFragmentManager.findFragmentByTag("about") as AboutDialog
        click(about.binding.btnUpdate)
        awaitUntil(message = "the answer") { about.binding.btnUpdate.isEnabled }
        assertEquals(activity.getString(R.string.no_new_version), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.mine.tvUpdatesBadge.visibility)

        // Binding port 0 takes a free port, and use closes the socket at once. A connection to
        // that port is therefore refused, and the check fails.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty(ServerHost.PROPERTY, "http://localhost:$closed")
        click(about.binding.btnUpdate)
        awaitUntil(message = "the failure") { about.binding.btnUpdate.isEnabled }
        assertEquals(activity.getString(R.string.check_update_failed), ShadowToast.getTextOfLatestToast())
    }
}
