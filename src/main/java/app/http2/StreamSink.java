package app.http2;

import app.lifecycle.Util;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * Buffers outgoing stream data and sends it as DATA frames no larger than the stream's remaining
 * write window.
 */
public final class StreamSink implements Sink {
    public final Buffer sendBuffer;
    public final boolean finished;
    public boolean closed;
    public final Http2Stream stream;

    public StreamSink(Http2Stream stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        this.sendBuffer = new Buffer();
    }

    /**
     * Sends at most one frame and blocks while the write window is used up. The frame carries
     * END_STREAM only if it drains the whole buffer and the stream has no error code.
     */
    public final void emitFrame(boolean outFinishedOnLastFrame) {
        long toWrite;
        boolean outFinished;
        synchronized (stream) {
            stream.writeTimeout.enter();

            try {
                // Stops waiting once an error code is set, so checkOutNotClosed below can throw
                // instead of blocking forever.
                while (stream.writeBytesTotal >= stream.writeWindow && !finished && !closed) {
                    if (stream.getErrorCode() != null) {
                        break;
                    } else {
                        stream.waitForWindow();
                    }
                }
            } finally {
                stream.writeTimeout.exit();
            }

            stream.checkOutNotClosed();
            // For example, with window 65535, 65000 bytes already written and 16384 buffered, only
            // 535 bytes are sent.
            toWrite = Math.min(stream.writeWindow - stream.writeBytesTotal, sendBuffer.size());
            stream.writeBytesTotal = stream.writeBytesTotal + toWrite;
            outFinished = outFinishedOnLastFrame && toWrite == sendBuffer.size() && stream.getErrorCode() == null;
        }

        // The actual write happens outside the stream lock so other threads can update the stream
        // meanwhile.
        stream.writeTimeout.enter();

        try {
            stream.writer.data(stream.id, outFinished, sendBuffer, toWrite);
        } finally {
            stream.writeTimeout.exit();
        }

    }

    public void write(Buffer source, long byteCount) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        sendBuffer.write(source, byteCount);

        // A frame is sent each time 16384 bytes are buffered. A smaller tail waits for flush or
        // close.
        while (sendBuffer.size() >= 16384L) {
            emitFrame(false);
        }

    }

    public void flush() {
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        synchronized (stream) {
            stream.checkOutNotClosed();
        }

        // The writer is flushed after each frame, not only once at the end.
        while (sendBuffer.size() > 0L) {
            emitFrame(false);
            stream.writer.flush();
        }

    }

    public Timeout timeout() {
        return stream.writeTimeout;
    }

    public void close() {
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        boolean errorCodeWasNull;
        synchronized (stream) {
            // A second close does nothing.
            if (closed) {
                return;
            }

            ErrorCode errorCode = stream.getErrorCode();
            errorCodeWasNull = errorCode == null;
        }
        // The last frame carries END_STREAM. With nothing buffered and no error, an empty DATA
        // frame with END_STREAM is sent instead.
        if (!stream.sink.finished) {
            boolean hasData = sendBuffer.size() > 0L;
            if (hasData) {
                while (sendBuffer.size() > 0L) {
                    emitFrame(true);
                }
            } else if (errorCodeWasNull) {
                stream.writer.data(stream.id, true, (Buffer) null, 0L);
            }
        }

        synchronized (this.stream) {
            this.closed = true;
        }

        stream.writer.flush();
        stream.finishClose();
    }
}
