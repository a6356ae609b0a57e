/*
 * Checks that the duel list follows the server's events through the monitor service. The first
 * test covers the running prompt and its notification, a rank on a row, a duel that starts and
 * then ends, the clear button, and a tap on the title that scrolls back to the top. It ends by
 * stopping the monitor through the confirm dialog. The second test lets the watchdog expire with
 * no events, then restarts with no default network. Each awaited monitorStatus value is checked
 * together with the prompt string it should show.
 */
package lanmetor.tool.mycard.monitor

import android.app.Application
import android.app.NotificationManager
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.duel.ui.list.duelAdapter
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.advanceUntil
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The duel list follows the duel server's websocket through the monitor service. */
@RunWith(RobolectricTestRunner::class)
class DuelMonitorTest {

    @get:Rule
    val server = StandInRule()

    @After
    fun stop() = destroyMonitorService()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun startedAndEndedDuelsFollowTheServer() {
        val fragment = startMonitor(app)
        val running = app.getString(R.string.service_is_running)
        assertEquals(running, fragment.binding.tvPrompt.text.toString())
        // The newest posted notification must carry the same text as the prompt.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals(running, notification.extras.getCharSequence("android.text").toString())
        val rank = server.platform.playerStats("Carol").rank.toString()
        // The rank view must end with a space and the rank from playerStats; rank 1, for example,
        // makes the text end in " 1".
        awaitUntil(message = "rank shown") { row(fragment, "Carol").findViewById<TextView>(R.id.tv_rank_1)!!.text.endsWith(" $rank") }

        val id = server.platform.startDuel("Alice", "Bob")
        awaitUntil(message = "created") { rows(fragment) == setOf("Carol-Dave", "Eve-Mallory", "Alice-Bob") }
        server.platform.endDuel(id, "Alice")
        // Ending the duel removes its row and leaves the two initial duels.
        awaitUntil(message = "deleted") { rows(fragment) == setOf("Carol-Dave", "Eve-Mallory") }

        fragment.binding.btnClearAll.performClick()
        awaitUntil(message = "cleared") { rows(fragment).isEmpty() }
        // The twelve duels have the same players, and rows() returns a set, so the count of twelve
        // is checked on the adapter.
        repeat(12) { server.platform.startDuel("Bob", "Dave") }
        awaitUntil(message = "new duels listed") { fragment.duelAdapter.itemCount == 12 && rows(fragment) == setOf("Bob-Dave") }
        val rv = fragment.binding.rvDuel
        // Position 11 is the last of the twelve duels, so the first visible position should move
        // past 0.
        rv.scrollToPosition(11)
        advanceUntil("scrolled") { (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0 }
        fragment.binding.tvTitle.performClick()
        advanceUntil("back at the top") { (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0 }

        fragment.binding.btnController.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil(message = "stopped") { fragment.viewModel.monitorStatus.value == 49 }
        assertEquals(app.getString(R.string.service_is_stopped), fragment.binding.tvPrompt.text.toString())
    }

    @Test
    fun aSilentSocketTimesOutAndNoNetworkIsSaid() {
        val fragment = startMonitor(app)
        // No event comes: the watchdog's ten minutes run out on the main looper's clock.
        ShadowLooper.idleMainLooper(11, TimeUnit.MINUTES)
        awaitUntil(message = "timed out") { fragment.viewModel.monitorStatus.value == 54 }
        assertEquals(app.getString(R.string.request_timed_out), fragment.binding.tvPrompt.text.toString())

        // With the default network made inactive before the restart, the controller should end in
        // the network error status instead of connecting.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        fragment.binding.btnController.performClick()
        awaitUntil(message = "no network") { fragment.viewModel.monitorStatus.value == 55 }
        assertEquals(app.getString(R.string.network_error), fragment.binding.tvPrompt.text.toString())
    }
}
