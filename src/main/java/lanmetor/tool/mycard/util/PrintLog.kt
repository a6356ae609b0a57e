@file:JvmName("PrintLog")

package lanmetor.tool.mycard.util

/** Writes a log line at the given android.util.Log priority (the same as app.util.log). */
fun printLog(priority: Int, message: String) = app.util.log(priority, message)
