package core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.SynchronizedLazyImpl under an invented name (the real class is internal): the value is
 * made by the initializer on first use, once, under a lock.
 */
public final class SyncLazy implements Lazy<Object> {

    private static final Object UNSET = new Object();

    private Function0<?> initializer;
    private volatile Object value = UNSET;

    public SyncLazy(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object result = value;
        if (result != UNSET) {
            return result;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
