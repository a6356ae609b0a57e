package lanmetor.tool.mycard.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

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
