/*
 * Opens the feedback chooser from the mine page. It checks that the chooser offers two ways, and
 * that picking the second and pressing OK starts a view intent for the project page.
 */
package lanmetor.tool.mycard.about

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import lanmetor.tool.mycard.match.MinePage
import lanmetor.tool.mycard.match.MinePage.click
import lanmetor.tool.mycard.match.MinePage.mine
import lanmetor.tool.mycard.testing.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The feedback chooser on the "mine" page. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @get:Rule
    val server = StandInRule()

    @Test
    fun theChosenWayIsOpened() {
        val activity = MinePage.open()
        click(activity.mine.itemFeedback)
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        val list = chooser.listView
        assertEquals(2, list.count)
        // performItemClick selects position 1 in the list, and the positive button then acts on
        // that selection.
        list.performItemClick(list.getChildAt(1), 1, 1L)
        click(chooser.getButton(DialogInterface.BUTTON_POSITIVE))

        val open = MinePage.nextStarted("the project page")
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://mycard.moe/", open.dataString)
    }
}
