package m4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.SynchronizedLazyImpl, what {@code lazy { }} makes, under its compiled name. The real
 * class is internal, so this one hands on to the Lazy that LazyKt.lazy makes from the same
 * initializer.
 */
public class j_2<T> implements Lazy<T> {

    private final Lazy<T> lazy;

    @SuppressWarnings("unchecked")
    public j_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<? extends T>) initializer);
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
