/*
 * Follows one duel from its start to its result on the details screen. startMonitor lists the
 * first duels, server.platform starts Alice against Bob, and openDetails builds
 * DuelDetailsActivity from the intent that the row's click starts. The test waits on views as
 * points, rank and elapsed time arrive, then ends the duel with Alice winning. It finally checks
 * the spectate intent, a round trip of the follow star and the history dialog.
 */
package lanmetor.tool.mycard.monitor

import app.history.HistoryDialogFragment
import app.player.store.PlayerPrefs
import java.text.DecimalFormat
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.match.MinePage
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.advanceUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.Extensions

/** A row opens the duel's details; they follow the duel until its result. */
@RunWith(RobolectricTestRunner::class)
class DuelDetailsTest {

    /**
     * The rule gives each test its own server.platform, whose duels, points and ranks the
     * assertions read back.
     */
    @get:Rule
    val server = StandInRule()

    @After
    fun stop() = destroyMonitorService()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun detailsShowPlayersTimeAndResult() {
        val fragment = startMonitor(app)
        val id = server.platform.startDuel("Alice", "Bob")
        advanceUntil("created") { "Alice-Bob" in rows(fragment) }
        val details = openDetails(fragment, "Alice")
        val alice = details.binding.playerInfo1
        val bob = details.binding.playerInfo2
        // Both point fields must show the value dp formats before name and rank are read, because
        // the players load only after the details open.
        advanceUntil("players loaded") { alice.tvDp.text.toString() == dp("Alice") && bob.tvDp.text.toString() == dp("Bob") }
        assertEquals("Alice", alice.tvPlayerName.text.toString())
        assertEquals(server.platform.playerStats("Alice").rank.toString(), alice.tvRank.text.toString())
        // The status text is captured here so the next wait can see it change, which shows the
        // elapsed time is ticking.
        val elapsed = details.binding.tvStatus.text.toString()
        advanceUntil("time ticks") { details.binding.tvStatus.text.toString() != elapsed }

        // Alice wins, so her delta must start with "+" and Bob's with "-".
        server.platform.endDuel(id, "Alice")
        advanceUntil("result") {
            details.binding.tvPrompt.text.toString() == app.getString(R.string.duel_is_ended)
                    && alice.tvDpDelta.text.toString().startsWith("+") && bob.tvDpDelta.text.toString().startsWith("-")
        }
        assertEquals(dp("Alice"), alice.tvDp.text.toString())
        assertEquals(server.platform.playerStats("Alice").rank.toString(), alice.tvRank.text.toString())
        assertNotEquals(elapsed, details.binding.tvStatus.text.toString())

        // installGame runs before the click; the spectate button is then expected to start
        // GAME_ACTION with the duel id as "room".
        MinePage.installGame()
        details.binding.btnSpectate.performClick()
        val spectate = shadowOf(details).nextStartedActivity
        assertEquals(Extensions.GAME_ACTION, spectate.action)
        assertEquals(id, spectate.getStringExtra("room"))

        alice.ibStar.performClick()
        assertTrue(alice.ibStar.isActivated && PlayerPrefs.isFollowed("Alice"))
        alice.ibStar.performClick() // the followed set is app-wide: leave it as it was
        assertFalse(alice.ibStar.isActivated || PlayerPrefs.isFollowed("Alice"))
        bob.ibHistory.performClick()
        advanceUntil("history") { details.supportFragmentManager.findFragmentByTag("history") is HistoryDialogFragment }
    }

    /**
     * The pattern "0.##" keeps at most two decimals and drops trailing zeros: 1520.0 prints "1520"
     * and 1520.456 prints "1520.46".
     */
    private fun dp(name: String) = DecimalFormat("0.##").format(server.platform.points(name))
}
