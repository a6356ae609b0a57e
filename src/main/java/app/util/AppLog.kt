@file:JvmName("AppLog")

package app.util

import android.util.Log

/** Writes a log line at the given android.util.Log priority (3 debug, 4 info …). */
fun log(priority: Int, message: String) {
    Log.println(priority, "MyCard", message)
}
