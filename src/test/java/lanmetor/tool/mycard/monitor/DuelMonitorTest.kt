package lanmetor.tool.mycard.monitor

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.duel.ui.DuelFragment
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.MainActivity
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 13: the duel list follows the duel server's websocket through the monitor service. */
@RunWith(RobolectricTestRunner::class)
class DuelMonitorTest {

    @get:Rule
    val server = StandInRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun startedAndEndedDuelsFollowTheServer() {
        val fragment = startMonitor(app)
        assertEquals(app.getText(R.string.service_is_running), fragment.binding.tvPrompt.text.toString())
        assertEquals(app.getText(R.string.service_is_running), notificationText())

        val id = server.platform.startDuel("Alice", "Bob")
        awaitUntil(message = "created") { rows(fragment) == setOf("Carol-Dave", "Eve-Mallory", "Alice-Bob") }
        server.platform.endDuel(id, "Alice")
        awaitUntil(message = "deleted") { rows(fragment) == setOf("Carol-Dave", "Eve-Mallory") }

        fragment.binding.btnController.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil(message = "stopped") { fragment.viewModel.stateLazy.value == 49 }
        assertEquals(app.getText(R.string.service_is_stopped), fragment.binding.tvPrompt.text.toString())
    }

    private fun notificationText(): String? {
        val manager = app.getSystemService(NotificationManager::class.java)
        val n = shadowOf(manager).allNotifications.lastOrNull() ?: return null
        return n.extras.getCharSequence("android.text")?.toString()
    }
}

