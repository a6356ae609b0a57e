package lanmetor.tool.mycard.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import lanmetor.tool.mycard.monitor.destroyMonitorService
import lanmetor.tool.mycard.monitor.registerMonitorService
import lanmetor.tool.mycard.testing.StandInRule
import lanmetor.tool.mycard.testing.awaitUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the app's MainActivity against the stand-in server. It taps the duel list's
 * start button (the monitor service runs as Android would run it), then each bottom-bar item, and
 * writes what the screen shows to target/screenshots (or -Dstart.out), printing each path.
 * Not part of the suite (its name matches no surefire pattern): `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @get:Rule
    val server = StandInRule()

    @Test
    fun start() {
        registerMonitorService(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val dir = File(System.getProperty("start.out", "target/screenshots")).absoluteFile
        dir.mkdirs()

        val duels = activity.homeFragment.binding
        awaitUntil(message = "the monitor service bound") { activity.viewModel.binder != null }
        duels.btnController.performClick()
        awaitUntil(message = "live duels") { (duels.rvDuel.adapter?.itemCount ?: 0) > 0 }

        val bar = activity.binding.realNavigationBar
        for (i in 0 until bar.menu.size()) {
            val item = bar.menu.getItem(i)
            bar.findViewById<View>(item.itemId)!!.performClick()
            awaitUntil(message = "page ${item.title}") { activity.binding.viewPager.currentItem == i }
            if (activity.pages[i] === activity.secondFragment) {
                awaitUntil(message = "the leaderboard") {
                    activity.secondFragment.binding.rvLeaderboard.adapter != null
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val file = File(dir, "${i + 1}-${activity.resources.getResourceEntryName(item.itemId)}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("MyCard start: ${item.title} -> $file")
        }

        activity.viewModel.connection.stop()
        controller.pause().stop().destroy()
        destroyMonitorService()
    }
}
