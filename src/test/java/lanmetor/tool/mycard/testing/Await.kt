package lanmetor.tool.mycard.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper (Robolectric's is paused) until [condition] holds, letting background
 * work such as network calls on Dispatchers.IO finish; fails after [timeoutMs].
 */
fun awaitUntil(timeoutMs: Long = 10_000, message: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $message")
        Thread.sleep(20)
    }
}

/**
 * Like [awaitUntil], but also runs the main looper's clock forward 100 ms before each check, so
 * that animations and delayed posts (such as a result held back for a while) come due.
 */
fun advanceUntil(message: String, condition: () -> Boolean) =
    awaitUntil(message = message) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); condition() }
