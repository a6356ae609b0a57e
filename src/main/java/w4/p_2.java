package w4;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 under its compiled name; l(a, b) is invoke(a, b).
 */
public interface p_2 extends Function2<Object, Object, Object> {
    Object l(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return l(first, second);
    }
}
