package t6;

import java.io.Closeable;

/**
 * An okhttp http2 internal, not identified. The code only closes {@link #closeable} quietly.
 */
public final class d_2 {
    public final Closeable closeable;

    public d_2(Closeable closeable) {
        this.closeable = closeable;
    }
}
