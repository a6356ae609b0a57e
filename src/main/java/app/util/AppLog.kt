@file:JvmName("AppLog")

package app.util

/** Writes a log line at the given android.util.Log priority. */
fun log(priority: Int, message: String) = n4.i_2.Z0(priority, message)
