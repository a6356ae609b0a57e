package values;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.Lazy made by lazy(initializer), under an invented name; it is m4.j_2 (what
 * {@code lazy { }} makes) under this name.
 */
public final class LazyValue<T> extends m4.j_2<T> {

    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
