package x4;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/**
 * kotlin.jvm.internal.Reflection under its compiled name; b(Class) is typeOf(Class).
 */
public final class t_2 {
    private t_2() {
    }

    public static KType b(Class type) {
        return Reflection.typeOf(type);
    }
}
