package app.http2;

import java.io.IOException;
import java.util.List;

import androidx.lifecycle.PushObserver;

import app.concurrent.NamedRunnable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rejects a pushed response's headers by cancelling the pushed stream and dropping it from the
 * connection.
 */
public final class PushHeadersTask extends NamedRunnable {

    public final Http2Connection connection;
    public final int streamId;
    public final List responseHeaders;

    public PushHeadersTask(String name, Http2Connection connection, int streamId, List responseHeaders, boolean inFinished) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public final long execute() {
        PushObserver pushObserver = connection.pushObserver;
        List requestHeaders = responseHeaders;
        // Throws NullPointerException when the connection has no push observer.
        pushObserver.getClass();
        Intrinsics.checkParameterIsNotNull(requestHeaders, "responseHeaders");

        try {
            // A failed write is ignored, and then the stream is left in the map.
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.streams.remove(streamId);
            }
        } catch (IOException e) {
        }
        return -1L;
    }

}
