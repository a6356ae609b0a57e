/*
 * Tests logging in and out from the mine page, the checks on the login form, and how the profile
 * and stats are shown and reloaded. openMinePage builds the activity, stores both its controller
 * and the activity in fields, switches to the mine page and returns that page's binding, so each
 * test calls it before the text, toast and fragment helpers. Login answers arrive after a delay,
 * which the tests handle by advancing the main looper's clock. Stats are compared with the values
 * the `server` rule's platform reports for the same user.
 */
package lanmetor.tool.mycard.mine

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Looper.getMainLooper
import androidx.appcompat.app.AlertDialog
import app.login.LoginDialogFragment
import app.login.LoginManager
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogLoginBinding
import lanmetor.tool.mycard.databinding.FragmentMineBinding
import lanmetor.tool.mycard.main.MainActivity
import lanmetor.tool.mycard.model.User
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.advanceUntil
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.DecimalFormat
import java.time.Duration

/** Log in and out from the "mine" page; the page then shows the user's profile and stats. */
@RunWith(RobolectricTestRunner::class)
class LoginAndProfileTest {

    @get:Rule
    val server = StandInRule()

    /**
     * Kept so the third test can drive the activity's lifecycle; set in openMinePage.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Test
    fun wrongPasswordIsRefusedThenLoginShowsStatsAndLogoutClearsThePage() {
        val page = openMinePage()
        page.btnLogInOut.performClick()
        val login = loginDialog()
        login.etUsername.setText("Alice")
        login.etPwd.setText("wrong-password")
        login.btnLogin.performClick()
        // The login result is held back until 2.2 s have passed: let the main looper's clock run.
        advanceUntil("refusal") { toast() == text(R.string.username_or_pwd_incorrect) }
        assertFalse(LoginManager.isLoggedIn())

        // The same dialog stays open after a refusal, so the corrected password is entered in it.
        login.etPwd.setText("wonderland")
        login.btnLogin.performClick()
        advanceUntil("login dialog closed") { fragment("login") == null }
        assertEquals(text(R.string.log_in_succeeded), toast())
        val stats = server.platform.playerStats("Alice")
        // The reload button is enabled again only after loading finishes, so waiting for it avoids
        // reading half-loaded fields.
        awaitUntil(message = "stats") { page.tvPt.text == stats.points.toInt().toString() && page.btnReload.isEnabled }
        assertEquals(stats.rank.toString(), page.tvRank.text)
        assertEquals("Alice", page.tvPlayerName.text.toString())
        assertEquals("Alice Liddell", page.tvName.text.toString())
        assertEquals(text(R.string.log_out), page.btnLogInOut.text.toString())
        // A 64-pixel-wide bitmap means the user's avatar was loaded, not the placeholder.
        assertEquals(64, (page.ivAvatar.drawable as BitmapDrawable).bitmap.width)

        page.btnLogInOut.performClick()
        // The logout click opens a confirmation dialog, which must be shown before its positive
        // button can be clicked.
        shadowOf(getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(LoginManager.isLoggedIn())
        assertEquals(text(R.string.log_in_to_mycard), page.btnLogInOut.text.toString())
        assertEquals(text(R.string.pls_login), page.tvPlayerName.text.toString())
        assertFalse(page.btnReload.isEnabled)
        // The avatar goes back to something other than the user's 64-pixel image.
        assertNotEquals(64, (page.ivAvatar.drawable as BitmapDrawable).bitmap.width)

        // The next login dialog remembers the username.
        page.btnLogInOut.performClick()
        // The username is filled in from the last login.
        assertEquals("Alice", loginDialog().etUsername.text.toString())
    }

    @Test
    fun blankUsernameAndShortPasswordShowFieldErrors() {
        val page = openMinePage()
        page.btnLogInOut.performClick()
        val login = loginDialog()
        // A single space counts as an empty username.
        login.etUsername.setText(" ")
        login.etPwd.setText("wonderland")
        login.btnLogin.performClick()
        assertEquals(text(R.string.field_cannot_be_null), login.tilUsername.error.toString())

        login.etUsername.setText("Alice")
        // Seven characters are refused as too short, while the ten-character password was
        // accepted.
        login.etPwd.setText("wonderl")
        login.btnLogin.performClick()
        // The username error is cleared on the next submission once that field is valid.
        assertNull(login.tilUsername.error)
        assertEquals(text(R.string.input_too_short), login.tilPassword.error.toString())
        // Three seconds are more than the login delay, so any login attempt would have finished by
        // now.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(LoginManager.isLoggedIn())
        assertTrue(fragment("login")!!.isAdded)
    }

    @Test
    fun storedLoginShowsProfileAndStatsWhichReloadAndRestartRefresh() {
        // Stored before the activity starts, so the page opens already logged in.
        LoginManager.setUser(User("Alice", "Alice Liddell", null, "2019-05-04T12:00:00.000Z", "wonderland"))
        val page = openMinePage()
        val stats = server.platform.playerStats("Alice")
        awaitUntil(message = "profile and stats") { page.btnReload.isEnabled }
        // The stand-in's avatars are 64 px squares; the placeholder is the launcher icon.
        assertEquals(64, (page.ivAvatar.drawable as BitmapDrawable).bitmap.width)
        assertEquals("Alice", page.tvPlayerName.text.toString())
        assertEquals("Alice Liddell", page.tvName.text.toString())
        assertTrue(page.tvName.isShown)
        // Only the date part of the stored timestamp is shown.
        assertEquals("2019-05-04", page.tvMemberSince.text.toString())
        assertEquals(stats.rank.toString(), page.tvRank.text)
        assertEquals(stats.points.toInt().toString(), page.tvPt.text)
        assertEquals(stats.exp.toInt().toString(), page.tvExp.text)
        assertEquals(activity.getString(R.string.format_stats, stats.wins, stats.losses, stats.draws, stats.total), page.tvStats.text)
        // The win rate uses at most two decimals: 66.666 shows as "66.67" and 50.0 as "50".
        assertEquals(activity.getString(R.string.format_percent, DecimalFormat("0.##").format(stats.winRate)), page.tvWinRate.text)
        assertEquals(text(R.string.duel_history), page.btnChart.tooltipText.toString())

        server.platform.setPoints("Alice", 1500f)
        page.btnReload.performClick()
        awaitUntil(message = "reload") { page.tvPt.text == "1500" && page.btnReload.isEnabled }
        assertEquals(text(R.string.refresh_successfully), toast())

        // Coming back to the app (onStart) reloads the stats, without a toast.
        server.platform.setPoints("Alice", 1600f)
        // After the reset the latest toast is null, so a null result below means no toast came
        // after this point.
        ShadowToast.reset()
        // These calls run onStart again without creating a new activity, so `page` still refers to
        // the same binding.
        controller.pause().stop().restart().start().resume()
        awaitUntil(message = "reload on start") { page.tvPt.text == "1600" && page.btnReload.isEnabled }
        assertNull(toast())
    }

    private fun openMinePage(): FragmentMineBinding {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        val bar = activity.binding.realNavigationBar
        // Index 2 is the mine page in the default bar order.
        bar.selectedItemId = bar.menu.getItem(2).itemId
        awaitUntil(message = "mine page") { activity.mineFragment.binding != null }
        return activity.mineFragment.binding
    }

    private fun loginDialog(): DialogLoginBinding {
        // Idling commits the dialog's fragment transaction so that the lookup by tag finds it.
        shadowOf(getMainLooper()).idle()
        return (fragment("login") as LoginDialogFragment).binding
    }

    private fun fragment(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    private fun text(id: Int) = activity.getString(id)

    private fun toast() = ShadowToast.getTextOfLatestToast()
}
