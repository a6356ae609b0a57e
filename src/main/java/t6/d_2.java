package t6;

import java.io.Closeable;

/**
 * An okhttp http2 internal under its compiled name (unidentified). The code closes h quietly, so h
 * is the connection's socket.
 */
public final class d_2 {
    public final Closeable h;

    public d_2(Closeable h) {
        this.h = h;
    }
}
