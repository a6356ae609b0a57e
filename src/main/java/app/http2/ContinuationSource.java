package app.http2;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.lifecycle.Util;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/**
 * Reads one header block that may be split over CONTINUATION frames. It returns end of data after
 * the frame that has END_HEADERS (flag 4) is used up.
 */
public final class ContinuationSource implements Source {
    public final BufferedSource source;
    public int length;
    public int flags;
    public int streamId;
    public int bytesLeft;
    public int padding;


    public ContinuationSource(BufferedSource source) {
        this.source = source;
    }

    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");

        while (this.bytesLeft == 0) {
            // Padding of the frame just used up is dropped before the next frame header is read.
            this.source.skip((long) this.padding);
            this.padding = 0;
            if ((this.flags & 4) != 0) {
                return -1L;
            }

            this.readContinuationHeader();
        }

        // Never reads past the current frame, so the next frame header is not consumed as header
        // data.
        long read = this.source.read(sink, Math.min(byteCount, (long) this.bytesLeft));
        if (read == -1L) {
            return -1L;
        } else {
            this.bytesLeft -= (int) read;
            return read;
        }
    }

    public void close() {
    }

    public Timeout timeout() {
        return this.source.timeout();
    }

    /**
     * Parses the 9-byte HTTP/2 frame header: a 3-byte length, then type, flags and a 4-byte stream
     * id.
     */
    private void readContinuationHeader() throws IOException {
        int previousStreamId = this.streamId;
        this.length = this.bytesLeft = Util.readMedium(this.source);
        int type = this.source.readByte() & 255;
        this.flags = this.source.readByte() & 255;
        Logger logger = LeaderboardViewHolder.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(Http2.frameLog(true, this.streamId, this.length, type, this.flags));
        }
        // The mask clears the reserved high bit of the stream id.
        int newStreamId = this.streamId = this.source.readInt() & Integer.MAX_VALUE;
        // Any frame other than CONTINUATION, or one on a different stream, ends the block with an
        // IOException.
        if (type != 9) {
            throw new IOException(type + " != TYPE_CONTINUATION");
        } else if (newStreamId != previousStreamId) {
            throw new IOException("TYPE_CONTINUATION streamId changed");
        }
    }
}
