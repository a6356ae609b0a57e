package lanmetor.tool.mycard.monitor

import android.os.Looper
import app.duel.DuelListFilterDialog
import app.duel2.DuelListPrefs
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 14: the filter dialog saves the duel list filter, and the list follows it. */
@RunWith(RobolectricTestRunner::class)
class DuelListFilterTest {

    @get:Rule
    val server = StandInRule()

    @Test
    fun savedFilterChangesTheList() {
        val fragment = startMonitor(RuntimeEnvironment.getApplication())
        fragment.binding.btnFilter.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.parentFragmentManager.findFragmentByTag("duel-list-filter") as DuelListFilterDialog
        val binding = dialog.binding
        binding.etKeyword.setText("eve")
        binding.btnConfirm.performClick()
        awaitUntil(message = "filtered") { rows(fragment) == setOf("Eve-Mallory") }
        assertTrue(DuelListPrefs.getPreferences().getString("duel_list_filter", null)!!.contains("\"eve\""))

        server.platform.startDuel("Alice", "Bob")
        server.platform.startDuel("Eve", "Alice")
        awaitUntil(message = "new duels filtered") { rows(fragment) == setOf("Eve-Mallory", "Eve-Alice") }
    }
}
