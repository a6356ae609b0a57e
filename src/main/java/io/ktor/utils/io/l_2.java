package io.ktor.utils.io;

import io.ktor.utils.io.internal.ReadWriteBufferState;
import io.ktor.utils.io.pool.ObjectPool;

/**
 * io.ktor.utils.io.ByteBufferChannel under its compiled name.
 */
public class l_2 extends ByteBufferChannel {

    public l_2(boolean autoFlush, ObjectPool<ReadWriteBufferState.Initial> pool, int reservedSize) {
        super(autoFlush, pool, reservedSize);
    }
}
