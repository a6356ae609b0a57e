package app.http2;

import java.io.IOException;

import androidx.lifecycle.PushObserver;

import app.concurrent.NamedRunnable;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

/**
 * Rejects pushed data: the payload is drained and the pushed stream is reset and forgotten.
 */
public final class PushDataTask extends NamedRunnable {

    public final Http2Connection connection;
    public final int streamId;
    public final Buffer source;
    public final int byteCount;

    public PushDataTask(String name, Http2Connection connection, int streamId, Buffer source, int byteCount, boolean inFinished) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long execute() {
        try {
            PushObserver pushObserver = connection.pushObserver;
            Buffer buffer = source;
            int byteCount = this.byteCount;
            // Throws NullPointerException when the connection has no push observer.
            pushObserver.getClass();
            Intrinsics.checkParameterIsNotNull(buffer, "source");
            // Drains the pushed bytes so the next frame starts at the right offset.
            buffer.skip(byteCount);

            // An IOException from the reset or removal is ignored.
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.streams.remove(streamId);
            }
        } catch (IOException e) {
        }
        return -1L;
    }
}
