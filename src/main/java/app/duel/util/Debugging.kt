package app.duel.util

import android.util.Log

/** Logs [value] at [priority] (android.util.Log's levels: 3 debug, 4 info). */
fun dump(priority: Int, value: Any?) {
    Log.println(priority, "dump", value.toString())
}
