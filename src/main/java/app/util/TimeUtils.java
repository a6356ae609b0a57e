package app.util;

import java.time.Instant;

/**
 * Times as the platform sends them: ISO-8601 instants in UTC, e.g. "2024-11-01T12:00:00.000Z".
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Epoch milliseconds of an ISO-8601 instant, or -1 when there is none or it cannot be read. */
    public static long parseTime(String text) {
        if (text == null) {
            return -1L;
        }
        try {
            return Instant.parse(text).toEpochMilli();
        } catch (RuntimeException e) {
            return -1L;
        }
    }
}
