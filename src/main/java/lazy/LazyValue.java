package lazy;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.Lazy as {@code lazy { }} makes it (the same as m4.j_2): the initializer runs once, on the
 * first getValue.
 */
public final class LazyValue<T> extends m4.j_2<T> {

    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
