package t6;

/**
 * An okhttp http2 internal under its compiled name (unidentified). The code passes a, c and b
 * to okhttp's Platform log, so a is the message, b the error and c the log level.
 */
public final class p_2 {
    public final String a;
    public final Throwable b;
    public final int c;

    public p_2(String a, Throwable b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
