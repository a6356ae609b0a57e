package text;

import kotlin.text.StringsKt;

/**
 * kotlin.text's isBlank under an invented name.
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
