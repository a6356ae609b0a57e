package t6;

import java.io.Closeable;

/**
 * An okhttp http2 part whose {@link #closeable} the code closes quietly.
 */
public final class d_2 {
    public final Closeable closeable;

    public d_2(Closeable closeable) {
        this.closeable = closeable;
    }
}
