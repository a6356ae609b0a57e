package a4;

import io.ktor.util.StringValues;

import kotlin.jvm.functions.Function2;

/**
 * io.ktor.util.StringValues under its compiled name: d(body) is forEach(body).
 */
@SuppressWarnings("unchecked")
public interface q_2 extends StringValues {

    /** forEach(body) */
    default void d(Function2 body) {
        forEach(body);
    }
}
