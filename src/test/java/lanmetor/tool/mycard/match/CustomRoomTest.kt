/*
 * Tests the custom-room dialog opened from the mine page. It picks dropdown options and fills
 * fields, then checks the room string copied to the clipboard and the extras of the game launch.
 * The second round changes only some choices, so the launched room string must combine them with
 * the fields kept from the first round. installGame registers a handler for the game intent, so
 * the launch can resolve.
 */
package lanmetor.tool.mycard.match

import android.content.ClipboardManager
import android.widget.AutoCompleteTextView
import app.calculator.ui.CustomRoomDialog
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.match.MinePage.click
import lanmetor.tool.mycard.match.MinePage.mine
import lanmetor.tool.mycard.testing.StandInRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The custom room assistant from the "mine" page. */
@RunWith(RobolectricTestRunner::class)
class CustomRoomTest {

    @get:Rule
    val server = StandInRule()

    /** Picks an item of the dropdown as a tap on it does: the text, then the listener. */
    private fun AutoCompleteTextView.choose(position: Int) {
        // Passing false as filter keeps the dropdown from filtering or opening.
        setText(adapter.getItem(position).toString(), false)
        // The listener is called directly because Robolectric shows no popup to tap. Its parent
        // and view arguments are null, so this works only while the dialog's listener uses only
        // the position.
        onItemClickListener.onItemClick(null, null, position, position.toLong())
    }

    @Test
    fun roomIdFollowsTheChosenOptionsAndIsCopiedAndJoined() {
        MinePage.installGame()
        val activity = MinePage.open()
        click(activity.mine.itemRoomAssistant)
        // The cast fails if the room-assistant click did not add the dialog under "custom-room".
        val dialog = activity.supportFragmentManager.findFragmentByTag("custom-room") as CustomRoomDialog
        dialog.binding.apply {
            menuHostName.choose(1)
            menuMode.choose(1)
            menuRule.choose(3)
            menuCardPool.choose(1)
            etLp.setText("4000")
            etUsername.setText("Bob")
            etPassword.setText("ab")
            click(btnCopy)
        }
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        // The exact string produced by the choices above.
        assertEquals("M,MR4,TO,LP4000#ab", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())

        dialog.binding.apply {
            // Host, mode, LP, username and password are kept from the first round; only these four
            // inputs change.
            menuRule.choose(4)
            menuCardPool.choose(0)
            etDuration.setText("300")
            swNoCheck.isChecked = true
            click(btnGo)
        }
        val game = MinePage.nextStarted("the game")
        // Host and port come from the host option chosen earlier, and the user name from the text
        // field.
        assertEquals("s1.ygo233.com", game.getStringExtra("host"))
        assertEquals(233, game.getIntExtra("port", 0))
        assertEquals("Bob", game.getStringExtra("user"))
        assertEquals("M,LP4000,TM5,NC#ab", game.getStringExtra("room"))
    }
}
