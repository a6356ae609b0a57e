package core;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.SynchronizedLazyImpl under an invented name (the real class is internal): the value is
 * made by the initializer on first use, once, under a lock. It is the same class as m4.j_2.
 */
public final class SyncLazy extends m4.j_2<Object> {

    public SyncLazy(Function0<?> initializer) {
        super(initializer);
    }
}
