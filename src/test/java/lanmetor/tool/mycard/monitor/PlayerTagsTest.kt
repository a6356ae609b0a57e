/*
 * Edits one player's tags through the InputDialogs on the details screen and checks three places.
 * These are the tags RecyclerView, the "Carol_tags" preference string and the tag container on
 * Carol's duel row. enter() taps a list position and waits for the dialog under its fragment tag.
 * It then types and confirms, or deletes, and returns the error from the dialog's input layout, or
 * null. Position 0 of the list is the add item, so the tag shown at index i sits at position i +
 * 1.
 */
package lanmetor.tool.mycard.monitor

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.input.InputDialog
import app.player.store.PlayerPrefs
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.advanceUntil
import lanmetor.tool.mycard.testing.resetPushState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A player's tags are added, renamed and deleted on the duel details, kept, and shown on rows. */
@RunWith(RobolectricTestRunner::class)
class PlayerTagsTest {

    @get:Rule
    val server = StandInRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun renamedTagPersists() {
        val fragment = startMonitor(app)
        val details = openDetails(fragment, "Carol")
        val tags = details.binding.playerInfo1.rvTags

        // Three adds with no error leave rival at position 1, ace at 2 and val at 3.
        for (tag in listOf("rival", "ace", "val")) assertEquals(null, enter(details, tags, 0, ADD, tag))
        // Renaming "ace" to an existing tag, to a name containing "|", or to a blank fails each
        // time with its own message. The string below stores each tag followed by "|".
        assertEquals(app.getString(R.string.tag_existed), enter(details, tags, 2, EDIT, "val"))
        assertEquals(app.getString(R.string.tag_illegal_char), enter(details, tags, 2, EDIT, "a|b"))
        assertEquals(app.getString(R.string.tag_is_blank), enter(details, tags, 2, EDIT, " "))
        assertEquals(null, enter(details, tags, 2, EDIT, "nemesis"))
        assertEquals(listOf("rival", "nemesis", "val"), shown(tags))
        // The stored order matches the shown order, so the renamed tag kept its place.
        assertEquals("rival|nemesis|val|", PlayerPrefs.tagPrefs.getString("Carol_tags", null))
        // "val" and "al" end "rival", which keeps its name.
        assertEquals(null, enter(details, tags, 3, EDIT, "al"))
        assertEquals("rival|nemesis|al|", PlayerPrefs.tagPrefs.getString("Carol_tags", null))

        // A null text presses the negative button, which deletes the tag at position 3, "al".
        enter(details, tags, 3, EDIT, null)
        assertEquals(listOf("rival", "nemesis"), shown(tags))
        assertEquals("rival|nemesis|", PlayerPrefs.tagPrefs.getString("Carol_tags", null))
        // Finishing the details returns to the list; Carol's row should then show the two
        // remaining tags in order.
        details.finish()
        advanceUntil("row tagged") {
            val container = row(fragment, "Carol").findViewById<ViewGroup>(R.id.tag_container1)!!
            (0 until container.childCount).map { (container.getChildAt(it) as TextView).text.toString() } == listOf("rival", "nemesis")
        }
    }

    /** The tags live in app-wide objects that outlive the test's app: leave none behind. */
    @After
    fun stop() {
        destroyMonitorService()
        resetPushState()
    }

    /**
     * Taps tag [position] (0 = add), types [text] into the dialog and confirms (null: presses its
     * delete button); returns the error shown.
     */
    private fun enter(details: DuelDetailsActivity, tags: RecyclerView, position: Int, tag: String, text: String?): String? {
        // The tag list lays out on the looper after each change, so the view holder is awaited
        // before the tap.
        advanceUntil("tag row") { tags.findViewHolderForAdapterPosition(position) != null }
        tags.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        lateinit var dialog: InputDialog
        // Waits until a dialog exists under the given fragment tag and has its binding, and keeps
        // it for the steps below.
        advanceUntil(tag) { (details.supportFragmentManager.findFragmentByTag(tag) as InputDialog?)?.also { dialog = it }?.binding != null }
        if (text == null) dialog.binding.btnNegative.performClick() else {
            dialog.binding.etInput.setText(text)
            dialog.binding.btnPositive.performClick()
        }
        // The constant condition makes advanceUntil serve only to advance, so the click's work
        // runs before the error is read.
        advanceUntil("confirmed") { true }
        val error = dialog.binding.tilInput.error?.toString()
        // The dialog is dismissed only when an error shows, so the next enter call meets no stale
        // dialog under the same tag.
        if (error != null) dialog.dismiss()
        return error
    }

    private fun shown(tags: RecyclerView): List<String> {
        // Lays the list out by hand so its children exist; child 0, the add item, is skipped.
        tags.measure(0, 0); tags.layout(0, 0, 1080, 400)
        return (1 until tags.childCount).map { (tags.getChildAt(it) as TextView).text.toString() }
    }

    private companion object {
        /**
         * Fragment tags of the add and edit dialogs, which enter waits for.
         */
        const val ADD = "insert-tag-dialog"
        const val EDIT = "edit-tag-dialog"
    }
}
