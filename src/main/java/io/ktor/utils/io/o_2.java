package io.ktor.utils.io;

/**
 * io.ktor.utils.io.ByteReadChannel under its compiled name.
 */
public interface o_2 extends ByteReadChannel {
}
