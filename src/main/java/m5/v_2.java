package m5;

import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * kotlinx.serialization.json.internal.StringOpsKt under its compiled name.
 */
public final class v_2 {

    private v_2() {
    }

    /**
     * printQuoted: appends the value to the builder as a quoted, escaped JSON string.
     */
    public static void a(String value, StringBuilder builder) {
        StringOpsKt.printQuoted(builder, value);
    }
}
