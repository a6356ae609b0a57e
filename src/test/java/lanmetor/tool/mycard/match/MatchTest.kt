/*
 * Three tests of the mine page's match button. When logged in, it launches the game intent with
 * the host, port and room the `server` rule answers. Without an installed game handler, it shows a
 * toast and adds no dialog. When logged out, it asks for a login first and launches only after the
 * login succeeds. MinePage.open stores the given user before the activity starts, so the page sees
 * that login from the start.
 */
package lanmetor.tool.mycard.match

import android.content.Intent
import app.login.LoginDialogFragment
import app.login.LoginManager
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.app
import lanmetor.tool.mycard.match.MinePage.click
import lanmetor.tool.mycard.match.MinePage.mine
import lanmetor.tool.mycard.model.User
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.advanceUntil
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The athletic match from the "mine" page's match button. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {

    @get:Rule
    val server = StandInRule()

    @Test
    fun matchStartsTheGameInTheRoomTheServerGives() {
        MinePage.installGame()
        val activity = MinePage.open(User("Alice", "Alice Liddell", null, null, "wonderland"))
        click(activity.mine.btnMatch)
        val game = MinePage.nextStarted("the game")
        // The action must match the intent filter that installGame registered.
        assertEquals("ygomobile.intent.action.GAME", game.action)
        assertEquals("localhost", game.getStringExtra("host"))
        assertEquals(7911, game.getIntExtra("port", 0))
        assertEquals("M#0001", game.getStringExtra("room"))
        assertEquals("Alice", game.getStringExtra("user"))
        // The match dialog removes itself once the game has been started.
        awaitUntil(message = "the match dialog dismissed") { activity.supportFragmentManager.findFragmentByTag("match") == null }
    }

    @Test
    fun withoutTheGameTheMatchSaysSo() {
        val activity = MinePage.open()
        click(activity.mine.btnMatch)
        // The toast appears and no "match" dialog is added, because no handler resolves the
        // intent.
        assertEquals(activity.getString(R.string.no_game_launcher_found), ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("match"))
    }

    @Test
    fun loggedOutTheMatchAsksForTheLoginAndLaunchesAfterIt() {
        MinePage.installGame()
        val activity = MinePage.open()
        click(activity.mine.btnMatch)
        var login: LoginDialogFragment? = null
        // The fragment is captured inside the poll, and the wait is for its binding, which must
        // exist before its fields can be filled.
        awaitUntil(message = "the login dialog") {
            login = activity.supportFragmentManager.findFragmentByTag("login") as LoginDialogFragment?
            login?.binding != null
        }
        assertEquals(activity.getString(R.string.pls_login_first), ShadowToast.getTextOfLatestToast())
        // Nothing is launched before the login.
        assertNull(shadowOf(app).nextStartedActivity)

        login!!.binding.etUsername.setText("Alice")
        login!!.binding.etPwd.setText("wonderland")
        login!!.binding.btnLogin.performClick()
        // The login result is held back 2.2 s: let the main looper's clock run.
        var game: Intent? = null
        // Robolectric's nextStartedActivity removes the intent as it returns it, so the same call
        // must also capture it.
        advanceUntil("the game after login") { shadowOf(app).nextStartedActivity.also { game = it } != null }
        assertTrue(LoginManager.isLoggedIn())
        assertEquals("Alice", game!!.getStringExtra("user"))
        assertEquals("M#0001", game!!.getStringExtra("room"))
    }
}
