package app.duel.util

import android.util.Log

/** Logs [value] at [priority], one of android.util.Log's levels. */
fun dump(priority: Int, value: Any?) {
    Log.println(priority, "dump", value.toString())
}
