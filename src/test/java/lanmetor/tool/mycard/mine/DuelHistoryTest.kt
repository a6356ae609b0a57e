/*
 * Tests the duel-history dialog opened from the mine page's chart button for a logged-in user.
 * openHistory clicks the button, commits the dialog and waits until the chart has been measured.
 * The test then checks the chart points against the platform's records, a tap selecting the first
 * record, the browser intent, the opponent's details and history, and that the tip balloon shows
 * only on the first opening. The records are read once and reversed so that index 0 is the oldest,
 * matching the chart's order.
 */
package lanmetor.tool.mycard.mine

import android.content.Intent
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import app.duel.ui.DetailsFragment
import app.history.HistoryDialogFragment
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.match.MinePage
import lanmetor.tool.mycard.model.User
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The duel history dialog from the "mine" page's chart button. */
@RunWith(RobolectricTestRunner::class)
class DuelHistoryTest {

    @get:Rule
    val server = StandInRule()

    @Test
    fun recordsReachChartAndDetailsAndSelectionOpponentBrowserAndCloseWork() {
        val activity = MinePage.open(User("Alice", "Alice Liddell", null, "2019-05-04T12:00:00.000Z", "wonderland"))
        val bar = activity.binding.realNavigationBar
        // Index 2 is the mine page in the default bar order.
        bar.selectedItemId = bar.menu.getItem(2).itemId
        // The chart button is enabled only after the logged-in user's data has been loaded.
        awaitUntil(message = "mine page") { activity.mineFragment.binding?.btnChart?.isEnabled == true }
        // The stand-in answers newest first; the chart runs from the oldest to the newest.
        val records = server.platform.history("Alice", 0, 25, 1).items.reversed()
        // Takes the DP from whichever side of the record the user played.
        fun dp(i: Int) = records[i].let { if (it.player1Name == "Alice") it.player1Dp else it.player2Dp }
        // The DP is truncated before formatting: 1234.9 is shown as "1234".
        fun dpText(dp: Float) = activity.getString(R.string.format_dp, dp.toInt().toString())

        fun openHistory(): HistoryDialogFragment {
            activity.mineFragment.binding.btnChart.performClick()
            // Idling commits the dialog's fragment transaction so that findFragmentByTag can see
            // it.
            shadowOf(getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("history") as HistoryDialogFragment
            // A zero chart width would mean it has not been laid out yet, so taps and entries
            // could not be checked.
            awaitUntil(message = "records") { dialog.binding.recordContainer.isShown && dialog.binding.lineChart.width > 0 }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            return dialog
        }

        var dialog = openHistory()
        val view = dialog.binding
        val set = view.lineChart.lineData.getDataSetByIndex(0)
        assertEquals(records.size, set.entryCount)
        // There is one chart entry per record, and its y value is the user's DP in
        // oldest-to-newest order.
        assertEquals(records.indices.map { dp(it) }, (0 until set.entryCount).map { set.getEntryForIndex(it).y })
        // The latest record is shown first: its DP is the player's DP now.
        assertEquals(dpText(server.platform.points("Alice")), view.tvDp.text.toString())
        // Both checks hold only if the newest record's DP equals the user's current points.
        assertEquals(dpText(dp(records.size - 1)), view.tvDp.text.toString())
        assertEquals("Alice" + activity.getString(R.string.format_history), view.tvPlayerName.text.toString())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(view.progress.isShown)
        // On the first opening, once loading ends, the tip balloon is showing.
        assertTrue(dialog.balloon.isShowing)

        // A tap at the chart's left edge selects the first record and hides the tip.
        val time = view.tvTime.text.toString()
        val now = SystemClock.uptimeMillis()
        view.lineChart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 50f, 0))
        // A DOWN and an UP 50 ms apart at x = 1 make a tap at the chart's left edge, which selects
        // entry 0.
        view.lineChart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 50f, 0))
        shadowOf(getMainLooper()).idle()
        assertEquals(0, dialog.viewModel.selectedIndex.value)
        assertEquals(dpText(dp(0)), view.tvDp.text.toString())
        assertEquals(activity.getString(if (records[0].winnerName == "Alice") R.string.win else R.string.lose), view.tvWinLogo.text)
        assertTrue(view.tvVsPlayerName.text.endsWith(if (records[0].player1Name == "Alice") records[0].player2Name else records[0].player1Name))
        assertFalse(time == view.tvTime.text.toString())
        // The change is DP after minus DP before on the user's side, truncated. A negative change
        // carries its own minus sign, while a positive one gets a "+": 1185 after 1200 gives
        // "-15", and a gain of 12 gives "+12".
        val change = records[0].let { if (it.player1Name == "Alice") it.player1Dp - it.player1DpBefore else it.player2Dp - it.player2DpBefore }.toInt()
        assertTrue(view.tvDpChanges.text.startsWith(activity.getString(R.string.format_dp, (if (change >= 0) "+" else "") + change)))
        assertFalse(dialog.balloon.isShowing)

        view.ibOpenInBrowser.performClick()
        val browse = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        // The page opened in the browser ends with the user's name as its username parameter.
        assertTrue(browse.dataString!!.endsWith("username=Alice"))

        // The opponent's name opens that player's details; the tip is not shown again.
        val opponent = view.tvVsPlayerName.text.toString().substringAfter(" ")
        view.tvVsPlayerName.performClick()
        shadowOf(getMainLooper()).idle()
        val details = activity.supportFragmentManager.findFragmentByTag("player-info") as DetailsFragment
        // The details' DP text matches the opponent's points, truncated, only once their lookup
        // has answered.
        awaitUntil(message = "opponent details") { details.binding.tvDp.text.toString() == server.platform.points(opponent).toInt().toString() }
        assertEquals(opponent, details.binding.tvPlayerName.text.toString())
        // The details' history button opens the opponent's history.
        details.binding.ibHistory.performClick()
        shadowOf(getMainLooper()).idle()
        // The user's own dialog is still open under "history", so the newest HistoryDialogFragment
        // is taken from the fragment list instead of by tag.
        val theirs = activity.supportFragmentManager.fragments.filterIsInstance<HistoryDialogFragment>().last()
        awaitUntil(message = "opponent's records") { theirs.binding.lineChart.lineData != null }
        assertEquals(opponent, theirs.viewModel.playerName)
        assertEquals(server.platform.history(opponent, 0, 25, 1).items.size, theirs.binding.lineChart.lineData.getDataSetByIndex(0).entryCount)
        theirs.binding.ibClose.performClick()
        details.dismiss()

        view.ibClose.performClick()
        shadowOf(getMainLooper()).idle()
        // Closing removes the dialog from the fragment manager, not just hides it.
        assertNull(activity.supportFragmentManager.findFragmentByTag("history"))
        dialog = openHistory()
        // On the second opening no balloon exists at all.
        assertNull(dialog.balloon)
    }
}
