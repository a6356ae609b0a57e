package values;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.Lazy made by lazy(initializer), under an invented name.
 */
public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
