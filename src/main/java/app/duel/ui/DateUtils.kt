package app.duel.ui

import app.util.TimeUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The dates of the "mine" page. */
object DateUtils {
    /** A day, read in UTC (the page shifts the time to UTC+8 first). */
    @JvmField
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /** Epoch milliseconds of a platform time, -1 when it cannot be read. */
    @JvmStatic
    fun parse(text: String?): Long = TimeUtils.parseTime(text)
}
