package app.http2;

import app.lifecycle.Util;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reads incoming HTTP/2 connection data.
 */
public final class ReaderTask implements Function0 {

    /**
     * Reading stops once this task's invoke returns; the connection and this reader are closed
     * either way.
     */
    public final Http2Connection connection;
    public final LeaderboardViewHolder reader;

    public ReaderTask(Http2Connection connection, LeaderboardViewHolder reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        Http2Connection connection = this.connection;
        LeaderboardViewHolder reader = this.reader;
        // Starts as INTERNAL_ERROR so that an unchecked exception escaping the loop still closes
        // the connection with that code in the finally block.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = connectionErrorCode;
        IOException errorException = null;
        try {
            reader.readConnectionPreface(this);

            // Each frame is handled by the callback passed in; the loop ends when nextFrame
            // returns false.
            while (reader.nextFrame(false, this)) {
            }
            // A normal end gives the connection NO_ERROR, while streams still open are cancelled.
            connectionErrorCode = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e) {
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
            errorException = e;
        } finally {
            // The connection is closed before the reader.
            connection.close(connectionErrorCode, streamErrorCode, errorException);
            Util.closeQuietly(reader);
        }

        return Unit.INSTANCE;
    }
}
