@file:JvmName("PrintLog")

package lanmetor.tool.mycard.util

import android.util.Log

/** Writes a log line at the given android.util.Log priority (Log.DEBUG, Log.INFO …). */
fun printLog(priority: Int, message: String) {
    Log.println(priority, "MyCard", message)
}
