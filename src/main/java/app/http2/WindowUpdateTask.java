package app.http2;

import java.io.IOException;

import app.concurrent.NamedRunnable;

/**
 * Sends a WINDOW_UPDATE frame. Under HTTP/2, stream id 0 updates the connection window.
 */
public final class WindowUpdateTask extends NamedRunnable {

    public final Http2Connection connection;
    public final int streamId;
    public final long windowUpdateIncrement;

    public WindowUpdateTask(String name, Http2Connection connection, int streamId, long windowUpdateIncrement) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.windowUpdateIncrement = windowUpdateIncrement;
    }

    @Override
    public final long execute() {
        Http2Connection connection = this.connection;
        try {
            connection.writer.windowUpdate(streamId, windowUpdateIncrement);
        } catch (IOException e) {
            // A write failure fails the whole connection.
            connection.failConnection(e);
        }
        return -1L;
    }

}
