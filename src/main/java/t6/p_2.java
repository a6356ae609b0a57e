package t6;

/**
 * An okhttp http2 log entry. The code passes its fields to okhttp's Platform log:
 * the message, the error and the log level.
 */
public final class p_2 {
    public final String message;
    public final Throwable error;
    public final int level;

    public p_2(String message, Throwable error, int level) {
        this.message = message;
        this.error = error;
        this.level = level;
    }
}
