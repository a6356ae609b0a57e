package w4;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 under its compiled name; h() is invoke().
 */
public interface a_2 extends Function0<Object> {
    Object h();

    @Override
    default Object invoke() {
        return h();
    }
}
