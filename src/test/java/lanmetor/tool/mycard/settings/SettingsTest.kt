/*
 * Covers the settings screen: push criteria added through the editor, switched off or edited, the
 * pin switch for followed duels, and the tag manager. One test reaches SettingsActivity from
 * MainActivity's config button; the others build it directly. Dialogs are found by their fragment
 * tags, and the main looper is idled after each click so transactions and adapters settle. For
 * persistence, DuelPushManager's criteria and loaded flag are cleared so the criteria are read
 * back as at a new app start. Push state is reset before and after each test.
 */
package lanmetor.tool.mycard.settings

import android.os.Looper
import android.view.View
import app.duel.ui.DuelAdapter
import app.duel2.CriteriaEditorDialog
import app.duel2.CriteriaViewHolder
import app.duel2.TagManagerDialog
import app.filter.DuelFilterCriteria
import app.filter.DuelPushManager
import app.filter.PlayerCriteria
import app.input.TextInputDialog
import app.player.store.PlayerPrefs
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.MainActivity
import lanmetor.tool.mycard.main.settings.SettingsActivity
import lanmetor.tool.mycard.monitor.destroyMonitorService
import lanmetor.tool.mycard.monitor.row
import lanmetor.tool.mycard.monitor.startMonitor
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.resetPushState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The settings, opened from the duel list's config button. Native graphics: the legacy
 * shadows take seconds to outline the stacked manager buttons' rounded corners.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {

    @get:Rule
    val server = StandInRule()

    @Before
    fun clean() = resetPushState()

    @After
    fun stop() {
        destroyMonitorService()
        resetPushState()
    }

    /**
     * Runs all pending main-looper work, which commits dialog fragments and binds adapters before
     * the next lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first so the criteria list has bound position 0.
     */
    private fun firstRow(settings: SettingsActivity): CriteriaViewHolder {
        idle()
        return settings.binding.rvCriteria.findViewHolderForAdapterPosition(0) as CriteriaViewHolder
    }

    @Test
    fun criterionSwitchedOffStaysOffAfterRestart() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.fab_config)!!.performClick()
        // The config button must start SettingsActivity, which is then built from the captured
        // intent as the button would open it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()

        // Add the second preset (both players ranked 1 to 100) through the editor.
        settings.binding.btnAddCriteria.performClick()
        idle()
        val editor = settings.supportFragmentManager.findFragmentByTag("add-criteria") as CriteriaEditorDialog
        val presets = editor.binding.menuPresetCriteria
        // Calls the menu's listener directly with position 1 and id 1, which chooses the second
        // preset.
        presets.onItemClickListener.onItemClick(null, null, 1, 1)
        editor.binding.btnConfirm.performClick()
        idle()
        // The editor is removed once the criterion is accepted.
        assertFalse(editor.isAdded)
        val row = firstRow(settings)
        assertTrue(row.binding.swEnabled.isChecked)

        // Switches the only criterion off; the close button then finishes the settings.
        row.binding.swEnabled.performClick()
        idle()
        settings.binding.btnClose.performClick()
        idle()
        assertTrue(settings.isFinishing)

        // A new start of the app loads the criteria from the preferences again.
        DuelPushManager.criteria.clear()
        DuelPushManager.criteriaLoaded = false
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // single() fails unless exactly one criterion was saved, so the switch must have updated
        // it and not added another.
        val saved = DuelPushManager.criteria.single()
        assertFalse(saved.isEnabled)
        // A rankEnd of 100 shows that the saved criterion is the chosen preset.
        assertEquals(100, saved.onePlayerCriteria.rankEnd)
        assertFalse(firstRow(again).binding.swEnabled.isChecked)
    }

    @Test
    fun editOpensTheRankBoundsAndDropsTheTag() {
        // The criterion covers ranks 3 to 40 with the tag "rival" and requires a followed player,
        // all on player 1.
        DuelPushManager.addCriteria(DuelFilterCriteria(0, PlayerCriteria(3, 40, "rival", true), null, true))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        firstRow(settings).binding.btnEdit.performClick()
        idle()
        val editor = settings.supportFragmentManager.findFragmentByTag("edit-criteria") as CriteriaEditorDialog
        val player1 = editor.binding.cardPlayer1
        assertEquals("3", player1.etRankStart.text.toString())
        player1.etRankStart.setText("1")
        // A start of 1 and an empty end are saved as -1 for both, as the assertions below require.
        player1.etRankEnd.setText("")
        // Passing false to setText keeps the dropdown from filtering on the empty text.
        player1.menuTag.setText("", false)
        editor.binding.btnConfirm.performClick()
        idle()
        assertFalse(editor.isAdded)

        // As a new start of the app reads it back.
        DuelPushManager.criteria.clear()
        DuelPushManager.criteriaLoaded = false
        DuelPushManager.ensureCriteriaLoaded()
        val saved = DuelPushManager.criteria.single().onePlayerCriteria
        assertEquals(listOf(-1, -1), listOf(saved.rankStart, saved.rankEnd))
        assertEquals(null, saved.requiredTag)
        // The follow requirement was not touched, so it survives the edit.
        assertTrue(saved.requireFollowed)
    }

    @Test
    fun pinSwitchPutsFollowedDuelsFirstAtOnce() {
        // Eve is followed before the monitor starts; with the pin off, the list keeps Carol before
        // Eve.
        PlayerPrefs.toggleFollow("Eve")
        val fragment = startMonitor(RuntimeEnvironment.getApplication())
        val adapter = fragment.binding.rvDuel.adapter as DuelAdapter
        assertEquals(listOf("Carol", "Eve"), adapter.targets.map { it.player1Name })

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Turning the pin on reorders the running adapter at once, and Eve's row shows its pin
        // container.
        settings.binding.swPinFollowedDuels.performClick()
        idle()
        assertEquals(listOf("Eve", "Carol"), adapter.targets.map { it.player1Name })
        assertEquals(View.VISIBLE, row(fragment, "Eve").findViewById<View>(R.id.pin_container)!!.visibility)
    }

    @Test
    fun tagManagerListsPlayersAsTheirTagsComeAndGo() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.binding.btnManageTags.performClick()
        idle()
        val manager = settings.supportFragmentManager.findFragmentByTag("tag-manager") as TagManagerDialog
        manager.binding.etAddPlayer.setText("Mallory")
        manager.binding.btnAddTag.performClick()
        idle()
        val tags = manager.binding.rvTagList
        // Mallory has no tags yet, so position 0 opens the add dialog; after "rival" is added, it
        // sits at position 1.
        tags.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val add = settings.supportFragmentManager.findFragmentByTag("insert-tag-dialog") as TextInputDialog
        add.binding.etInput.setText("rival")
        add.binding.btnPositive.performClick()
        idle()
        assertEquals(listOf("rival"), PlayerPrefs.getTags("Mallory"))
        // Once she has a tag, getTaggedPlayers lists Mallory.
        assertEquals(listOf("Mallory"), manager.getTaggedPlayers())

        tags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val edit = settings.supportFragmentManager.findFragmentByTag("edit-tag-dialog") as TextInputDialog
        // The negative button deletes the tag. With no tagged player left, the list is hidden with
        // GONE.
        edit.binding.btnNegative.performClick()
        idle()
        assertTrue(PlayerPrefs.getTags("Mallory").isEmpty())
        assertTrue(manager.getTaggedPlayers().isEmpty())
        assertEquals(View.GONE, tags.visibility)
    }
}
