package lanmetor.tool.mycard.match

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.login.LoginManager
import lanmetor.tool.mycard.app
import lanmetor.tool.mycard.databinding.FragmentMineBinding
import lanmetor.tool.mycard.main.MainActivity
import lanmetor.tool.mycard.model.User
import lanmetor.tool.mycard.testing.awaitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The "mine" page of a started MainActivity, and the game (another program) as a package entry. */
object MinePage {

    /** Starts MainActivity logged in as [user] (null: logged out) and returns it once "mine" shows. */
    fun open(user: User? = null): MainActivity {
        LoginManager.setUser(user)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitUntil(message = "mine page") { activity.mineFragment.binding != null }
        return activity
    }

    val MainActivity.mine: FragmentMineBinding get() = mineFragment.binding

    /** Installs an app that handles the game intent (YGOMobile). */
    fun installGame() {
        val game = ComponentName("example.ygomobile", "example.ygomobile.GameActivity")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(game)
            addIntentFilterForActivity(game, IntentFilter("ygomobile.intent.action.GAME").apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
    }

    fun click(view: View) {
        view.performClick()
        awaitUntil { true }
    }

    /** The next activity the app started, waiting for it. */
    fun nextStarted(what: String): Intent {
        var intent: Intent? = null
        awaitUntil(message = what) { shadowOf(app).nextStartedActivity.also { intent = it } != null }
        return intent!!
    }
}
