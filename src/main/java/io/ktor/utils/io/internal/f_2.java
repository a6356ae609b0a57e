package io.ktor.utils.io.internal;

import io.ktor.utils.io.pool.ObjectPool;

/**
 * ktor-io's ObjectPoolKt under its compiled name: c is the default buffer pool of byte channels.
 */
public final class f_2 {

    /** BufferObjectPool */
    public static final ObjectPool<ReadWriteBufferState.Initial> c = ObjectPoolKt.getBufferObjectPool();

    private f_2() {
    }
}
