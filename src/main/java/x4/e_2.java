package x4;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * kotlin.jvm.internal.FunctionAdapter under its compiled name; a() is getFunctionDelegate().
 */
public interface e_2 extends FunctionAdapter {
    m4.b_2 a();

    @Override
    default Function getFunctionDelegate() {
        return (Function) a();
    }
}
