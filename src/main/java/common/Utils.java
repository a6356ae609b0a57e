package common;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time and hashCode helpers of the app.
 */
public final class Utils {

    private Utils() {
    }

    /** The time as text, for example 2024-05-01 13:45:10. */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /** Formats a duration in milliseconds as [h:]mm:ss. */
    public static String formatDuration(long durationMillis) {
        return DateUtils.formatElapsedTime(Math.max(0L, durationMillis) / 1000L);
    }

    /** One step of a data class hashCode: (acc + value.hashCode()) * factor, null hashing to 0. */
    public static int hashStep(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
