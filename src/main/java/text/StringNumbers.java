package text;

import kotlin.text.StringsKt;

/**
 * kotlin.text's toIntOrNull under an invented name.
 */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
