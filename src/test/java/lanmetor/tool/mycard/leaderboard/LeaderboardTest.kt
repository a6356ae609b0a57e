/*
 * Robolectric tests that drive MainActivity's leaderboard page and its player-details dialogs,
 * with the data coming from the platform held by the `server` rule, which the tests both read and
 * change. openLeaderboard starts the activity, switches the bottom bar to its second item and
 * waits until rows are bound. rows, names and row read only the view holders attached to the
 * RecyclerView, so every check sees what is actually on screen. The `activity` field is set only
 * inside openLeaderboard, so each test must call it before anything reads `activity`.
 */
package lanmetor.tool.mycard.leaderboard

import android.os.Looper
import android.view.View
import app.duel.ui.DetailsFragment
import app.duel.ui.LeaderboardFragment
import app.duel.ui.LeaderboardViewHolder
import app.history.HistoryDialogFragment
import app.input.InputDialog
import app.player.store.PlayerPrefs
import java.time.Duration
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.MainActivity
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {

    /**
     * The rule wraps each test; its `platform` is the data source that the assertions compare the
     * screen against and that the tests change between steps.
     */
    @get:Rule
    val server = StandInRule()

    /**
     * Set only by openLeaderboard; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** Starts the app and opens the leaderboard page from the bottom bar. */
    private fun openLeaderboard(): LeaderboardFragment {
        // Robolectric's setup() runs the activity through create, start and resume, so its
        // fragments and the bottom bar exist once this returns.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.binding.realNavigationBar
        // Index 1 is the leaderboard only in the default bar order (duels, leaderboard, mine);
        // with the "mine_as_home" preference stored, index 1 would be the duels page.
        bar.selectedItemId = bar.menu.getItem(1).itemId
        val fragment = activity.secondFragment
        // Both conditions are needed: rows() reads the fragment's binding, and an empty list would
        // let assertShown fail on its size check rather than on the order.
        awaitUntil(message = "the leaderboard") { fragment.view != null && rows(fragment).isNotEmpty() }
        return fragment
    }

    private fun rows(fragment: LeaderboardFragment): List<LeaderboardViewHolder> {
        val rv = fragment.binding.rvLeaderboard
        // childCount counts only attached children, so off-screen rows never appear here. Holders
        // with adapterPosition -1 (NO_POSITION, being removed or not yet bound) are dropped, and
        // sorting by layoutPosition gives top-to-bottom order even when child order differs during
        // animations.
        return (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) as LeaderboardViewHolder }
            .filter { it.adapterPosition >= 0 }.sortedBy { it.layoutPosition }
    }

    private fun names(fragment: LeaderboardFragment) = rows(fragment).map { it.binding.tvName.text.toString() }

    /** The rows on screen are the first of [expected], in its order (the page shows five). */
    private fun assertShown(expected: List<String>, fragment: LeaderboardFragment) {
        // Requiring at least three rows keeps a mostly empty screen from passing. The comparison
        // takes the same-length prefix of the expected list, so with 5 rows shown and a board of
        // 20, only the first 5 names are compared.
        val shown = names(fragment)
        assertTrue("rows shown: $shown", shown.size >= 3)
        assertEquals(expected.take(shown.size), shown)
    }

    /**
     * Throws NoSuchElementException when that player's row is not on screen, so the tests call it
     * only for rows they expect to be visible.
     */
    private fun row(fragment: LeaderboardFragment, name: String) = rows(fragment).first { it.binding.tvName.text == name }

    @Test
    fun leaderboardShowsTheServersOrderAndRefreshReorders() {
        val fragment = openLeaderboard()
        // The !! fails the test at once if the platform has no "pt" board.
        val board = server.platform.leaderboard("pt")!!
        assertShown(board.map { it.name }, fragment)
        // Formatting with an empty argument leaves only the fixed part of the tip, so the check
        // does not depend on the time value inside it.
        assertTrue(fragment.binding.tvTimelinessTip.text.startsWith(activity.getString(R.string.format_timeliness, "")))
        // Points are shown with two decimals: 1234.5 becomes "1234.50". Kotlin's format uses the
        // default locale, which matches how the assertion builds its expected text.
        assertEquals("%.2f".format(board[0].points), rows(fragment)[0].binding.tvPt.text.toString())
        // The rows' entry animation plays on the first load only.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After a second of looper time the fragment has cleared its first-load flag.
        assertFalse(fragment.isFirstLoad)

        val last = board.last().name
        // Adding 100 to the top score puts the last player strictly above everyone: a top of 1500
        // gives 1600.
        server.platform.setPoints(last, board[0].points + 100)
        fragment.binding.btnRefresh.performClick()
        // The success toast marks the end of the reload, but the rows may still be settling, so
        // the checks below wait again.
        awaitUntil(message = "the refresh") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.loaded_successfully) }
        // The list keeps its first row in place; the new top row is above it, as the user scrolls up.
        fragment.binding.rvLeaderboard.scrollToPosition(0)
        awaitUntil(message = "the new order") { names(fragment).firstOrNull() == last }
        assertShown(server.platform.leaderboard("pt")!!.map { it.name }, fragment)
        assertEquals("1", row(fragment, last).binding.tvRank.text.toString())
        assertEquals("2", row(fragment, board[0].name).binding.tvRank.text.toString())
        // The second-ranked row's number uses color_second.
        assertEquals(activity.getColor(R.color.color_second), row(fragment, board[0].name).binding.tvRank.currentTextColor)
        // The new top row is a hundred above the next one, so a milestone divider follows it.
        val top = row(fragment, last).binding
        assertEquals(View.VISIBLE, top.tvDpMilestone.visibility)
        // The milestone is the top score rounded down to a hundred, using float division and then
        // toInt: 1534.2 + 100 = 1634.2, which becomes 16 and then 1600.
        assertEquals(activity.getString(R.string.format_dp, ((board[0].points + 100) / 100).toInt() * 100), top.tvDpMilestone.text.toString())

        // The row's star follows the player.
        row(fragment, last).binding.ibStar.performClick()
        // Both the stored follow and the button's activated state must change.
        assertTrue(PlayerPrefs.isFollowed(last) && row(fragment, last).binding.ibStar.isActivated)
        assertEquals(activity.getString(R.string.format_follow_player, last), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchedPlayerShowsTheServersStatsAndCanBeFollowed() {
        // The asserts below show this player with DP "1111" and stats of 5, 3 and 2.
        server.platform.addPlayer("Zed", 1111f, 555f, 5, 3, 2)
        val fragment = openLeaderboard()
        val fm = activity.supportFragmentManager

        fragment.binding.fabSearch.performClick()
        // Waits for the dialog to be showing, not only added, so that its binding is ready.
        awaitUntil(message = "the search dialog") { (fm.findFragmentByTag("search-player") as InputDialog?)?.dialog?.isShowing == true }
        val search = fm.findFragmentByTag("search-player") as InputDialog
        search.binding.etInput.setText("Zed")
        search.binding.btnPositive.performClick()

        // The DP text changes to "1111" only once the lookup has answered, which makes it the
        // signal that loading finished.
        awaitUntil(message = "the player's stats") {
            (fm.findFragmentByTag("player-info") as DetailsFragment?)?.binding?.tvDp?.text == "1111"
        }
        val details = fm.findFragmentByTag("player-info") as DetailsFragment
        assertEquals("Zed", details.binding.tvPlayerName.text.toString())
        // The fourth argument is the total: 5 + 3 + 2 = 10.
        assertEquals(activity.getString(R.string.format_stats, 5, 3, 2, 10), details.binding.tvStats.text.toString())
        // 5 wins out of 10 duels gives "50".
        assertEquals(activity.getString(R.string.format_percent, "50"), details.binding.tvWinRate.text.toString())
        // Mode 0 is MODE_PRIVATE. The searched name is stored as a set with exactly one element.
        val history = activity.getSharedPreferences("players", 0).getStringSet("search_history", null)
        assertEquals(setOf("Zed"), history)

        // Following from the details marks the leaderboard's row as well.
        details.binding.ibStar.performClick()
        // Polled, because the row's star updates only after the follow spreads from the details
        // dialog to the list.
        awaitUntil(message = "the row's star") { row(fragment, "Zed").binding.ibStar.isActivated }
        assertTrue(PlayerPrefs.isFollowed("Zed"))
        // The history button opens the player's duel history.
        details.binding.ibHistory.performClick()
        awaitUntil(message = "the history dialog") {
            (fm.findFragmentByTag("history") as HistoryDialogFragment?)?.viewModel?.playerName == "Zed"
        }
        (fm.findFragmentByTag("history") as HistoryDialogFragment).dismiss()
        details.dismiss()

        // The next search offers the history.
        fragment.binding.fabSearch.performClick()
        awaitUntil(message = "the second search") { (fm.findFragmentByTag("search-player") as InputDialog?)?.dialog?.isShowing == true }
        val again = fm.findFragmentByTag("search-player") as InputDialog
        // The dropdown's first suggestion is the name that was stored in the search history.
        assertEquals("Zed", again.binding.etInput.adapter.getItem(0))
        again.dismiss()

        // A row tap opens the same details for that row's player.
        val first = server.platform.leaderboard("pt")!![0]
        rows(fragment)[0].itemView.performClick()
        awaitUntil(message = "the row's details") {
            (fm.findFragmentByTag("LeaderboardPlayerInfoDialog") as DetailsFragment?)?.binding?.tvDp?.text == first.points.toInt().toString()
        }
        val rowDetails = fm.findFragmentByTag("LeaderboardPlayerInfoDialog") as DetailsFragment
        assertEquals(first.name, rowDetails.binding.tvPlayerName.text.toString())
        assertEquals(activity.getString(R.string.format_stats, first.wins, first.losses, first.draws, first.total),
            rowDetails.binding.tvStats.text.toString())
    }
}
