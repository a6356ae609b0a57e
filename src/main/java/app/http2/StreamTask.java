package app.http2;

import java.io.IOException;
import java.util.List;

import androidx.lifecycle.PushObserver;

import app.concurrent.NamedRunnable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One task class for three stream actions, picked by type. The payload's class must match the
 * type, or the cast throws ClassCastException.
 */
public final class StreamTask extends NamedRunnable {

    public final int type;
    public final Http2Connection connection;
    public final int streamId;
    public final Object payload;

    public StreamTask(String name, Http2Connection connection, int streamId, Object payload, int type) {
        super(name, true);
        this.type = type;
        this.connection = connection;
        this.streamId = streamId;
        this.payload = payload;
    }

    /**
     * Cancels a pushed request. Here the payload must be the request header list.
     */
    private void sendErrorCode() {
        PushObserver pushObserver = connection.pushObserver;
        List requestHeaders = (List) payload;
        pushObserver.getClass();
        Intrinsics.checkParameterIsNotNull(requestHeaders, "requestHeaders");
        try {
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.streams.remove(streamId);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public final long execute() {
        switch (type) {
            // Only forgets the stream. No frame is written, and the payload must be an ErrorCode.
            case 0: {// reset of a pushed stream
                PushObserver pushObserver = this.connection.pushObserver;
                ErrorCode errorCode = (ErrorCode) this.payload;
                pushObserver.getClass();
                Intrinsics.checkParameterIsNotNull(errorCode, "errorCode");
                synchronized (this.connection) {
                    this.connection.streams.remove(this.streamId);
                }
                return -1L;
            }
            // A failed write fails the whole connection instead of being ignored.
            case 1: {// send RST_STREAM with the given error code
                Http2Connection connection = this.connection;
                try {
                    int streamId = this.streamId;
                    ErrorCode errorCode = (ErrorCode) this.payload;
                    connection.getClass();
                    Intrinsics.checkParameterIsNotNull(errorCode, "statusCode");
                    connection.writer.rstStream(streamId, errorCode);
                } catch (IOException e) {
                    connection.failConnection(e);
                }
                return -1L;
            }
            // Every type other than 0 and 1 lands here.
            default: {// cancel a pushed request
                sendErrorCode();
                return -1L;
            }
        }


    }
}
