package common;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Helpers of the app, and kotlin.Result statics that hand on to core.ResultFailure.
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

    /** String concatenation prefix + number. */
    public static String concat(String prefix, int number) {
        return prefix + number;
    }

    /** Result.throwOnFailure: rethrows the exception of a failed result. */
    public static void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneaky(((Result.Failure) result).exception);
        }
        ResultKt.throwOnFailure(result);
    }

    /** createFailure(exception): a failed result. */
    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable exception) throws T {
        throw (T) exception;
    }
}
