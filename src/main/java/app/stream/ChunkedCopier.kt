package app.stream

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.pool.ByteArrayPool

// Copies [source] into the writer's channel, reporting the bytes copied so far
// and the expected total to [listener] after each chunk.
class ChunkedCopier(
    private val sizeLimit: Long?,           // expected total; null is reported as -1
    private val source: ByteReadChannel,
    private val listener: suspend (Long, Long) -> Unit,
) {
    /**
     * Copies until the source is closed; the listener also runs once after each chunk.
     */
    suspend operator fun invoke(scope: WriterScope) {
        val buf = ByteArrayPool.borrow()
        try {
            val limit = sizeLimit ?: -1L

            var total = 0L
            while (!source.isClosedForRead) {
                val read = source.readAvailable(buf, 0, buf.size)
                // -1: the source closed while the read waited for data, so the copy is done.
                if (read == -1) break
                scope.channel.writeFully(buf, 0, read)
                total += read
                listener(total, limit)
            }
            val cause = source.closedCause
            // Passing the source's cause on means a failed source fails the writer's channel too,
            // and a null cause closes it normally.
            scope.channel.close(cause)
            // Report once for an empty body that completed normally
            if (cause == null && total == 0L) {
                listener(total, limit)
            }
        } finally {
            // Runs even when a write or the listener throws, so the borrowed buffer always goes
            // back to the pool.
            ByteArrayPool.recycle(buf)
        }
    }
}
