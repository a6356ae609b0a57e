package w4;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under its compiled name; n(x) is invoke(x). It is also an
 * m4.b_2 (kotlin.Function), as LiveDataObserver hands one out as its function delegate.
 */
public interface l_2 extends Function1<Object, Object>, m4.b_2 {
    Object n(Object arg);

    @Override
    default Object invoke(Object arg) {
        return n(arg);
    }
}
