package e5;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its compiled name.
 */
public final class j_2 {

    private j_2() {
    }

    /** text.isBlank() */
    public static boolean F2(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** text.contains(c) */
    public static boolean v2(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** text.replace(oldValue, newValue) */
    public static String P2(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** text.indexOf(string, startIndex, ignoreCase); mask 6 means both were left at their defaults. */
    public static int D2(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** text.removeSuffix(suffix); the suffix comes first here. */
    public static String N2(String suffix, String text) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
