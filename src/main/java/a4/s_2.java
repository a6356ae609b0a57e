package a4;

import io.ktor.util.StringValuesBuilderImpl;

/**
 * io.ktor.util.StringValuesBuilderImpl under its compiled name: e(name, values) is
 * appendAll(name, values).
 */
public class s_2 extends StringValuesBuilderImpl {

    public s_2(boolean caseInsensitiveName, int size) {
        super(caseInsensitiveName, size);
    }

    /** appendAll(name, values) */
    public final void e(String name, Iterable<String> values) {
        appendAll(name, values);
    }
}
