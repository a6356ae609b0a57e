/*
 * Checks that the filter dialog saves its choice to DuelListPrefs and that the duel list follows
 * it. Each test opens the dialog through openFilter, types values and confirms. It then waits on
 * rows() and on the manager's duel count, because new duels reach the list asynchronously. After
 * each test the monitor service is destroyed and resetPushState clears shared state.
 */
package lanmetor.tool.mycard.monitor

import android.os.Looper
import app.duel.DuelListFilterDialog
import app.duel.ui.DuelFragment
import app.duel2.DuelListPrefs
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.awaitUntil
import lanmetor.tool.mycard.testing.resetPushState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The filter dialog saves the duel list filter, and the list follows it. */
@RunWith(RobolectricTestRunner::class)
class DuelListFilterTest {

    @get:Rule
    val server = StandInRule()

    @After
    fun stop() {
        destroyMonitorService()
        resetPushState()
    }

    @Test
    fun savedFilterChangesTheList() {
        val fragment = startMonitor(RuntimeEnvironment.getApplication())
        var dialog = openFilter(fragment)
        dialog.binding.etKeyword.setText("eve")
        dialog.binding.etDuelDuration.setText("1")
        dialog.binding.btnConfirm.performClick()
        // With the keyword "eve", only Eve-Mallory of the two initial duels stays; Carol-Dave is
        // hidden.
        awaitUntil(message = "filtered") { rows(fragment) == setOf("Eve-Mallory") }
        // The saved string must hold the quoted keyword and "pushDelayInMinute":1, the duration
        // typed above.
        val saved = DuelListPrefs.getPreferences().getString("duel_list_filter", null)!!
        assertTrue(saved, saved.contains("\"eve\"") && saved.contains("\"pushDelayInMinute\":1"))

        // A new duel with the keyword waits until it has lasted a minute; one without it stays hidden.
        server.platform.startDuel("Eve", "Alice")
        server.platform.startDuel("Alice", "Bob")
        // Four duels in the manager, the two initial ones plus two new ones, prove that both new
        // duels arrived. The unchanged rows therefore come from the filter and not from late
        // delivery.
        awaitUntil(message = "started") { fragment.viewModel.binder!!.manager.duels.size == 4 }
        assertEquals(setOf("Eve-Mallory"), rows(fragment))

        dialog = openFilter(fragment)
        assertEquals("eve", dialog.binding.etKeyword.text.toString())
        // Discard empties the keyword. Confirming then removes the saved filter, so the preference
        // reads null and all four duels show.
        dialog.binding.btnDiscard.performClick()
        assertEquals("", dialog.binding.etKeyword.text.toString())
        dialog.binding.btnConfirm.performClick()
        awaitUntil(message = "unfiltered") { rows(fragment) == setOf("Carol-Dave", "Eve-Mallory", "Eve-Alice", "Alice-Bob") }
        assertEquals(null, DuelListPrefs.getPreferences().getString("duel_list_filter", null))
    }

    @Test
    fun rankFilterJudgesDuelsThatStartLater() {
        val fragment = startMonitor(RuntimeEnvironment.getApplication())
        val dialog = openFilter(fragment)
        // Only player 1 gets the rank range 1 to 3, so each duel is judged by its first player.
        dialog.binding.cardPlayer1.etRankStart.setText("1")
        dialog.binding.cardPlayer1.etRankEnd.setText("3")
        dialog.binding.btnConfirm.performClick()
        // Ranks: Carol 1, Alice 2, Eve 3, Bob 4, Mallory 5, Dave 6.
        server.platform.startDuel("Alice", "Dave")
        server.platform.startDuel("Bob", "Mallory")
        val duels = fragment.viewModel.binder!!.manager.duels
        // Every duel must have both players' info first, because the rank filter needs ranks.
        // Alice-Dave passes with Alice at 2, and Bob-Mallory fails with Bob at 4.
        awaitUntil(message = "players loaded") {
            duels.size == 4 && duels.all { duel -> (0..1).all { duel.getPlayerInfo(it) != null } }
        }
        awaitUntil(message = "the match listed") { rows(fragment) == setOf("Carol-Dave", "Eve-Mallory", "Alice-Dave") }
    }

    private fun openFilter(fragment: DuelFragment): DuelListFilterDialog {
        fragment.binding.btnFilter.performClick()
        // Idling the main looper commits the dialog's fragment transaction before
        // findFragmentByTag looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.parentFragmentManager.findFragmentByTag("duel-list-filter") as DuelListFilterDialog
    }
}
