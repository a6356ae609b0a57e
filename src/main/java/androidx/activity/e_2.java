package androidx.activity;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import lanmetor.tool.mycard.App;

/**
 * An R8 host of small static helpers, some the app's own, some the Kotlin compiler's.
 */
public final class e_2 {

    private e_2() {
    }

    /** One step of a data class hashCode: (acc + value.hashCode()) * factor, null hashing to 0. */
    public static int h(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** The app's app.getText(resId). */
    public static CharSequence j(int resId, String expression) {
        CharSequence text = App.getInstance().getText(resId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /** String concatenation prefix + number. */
    public static String k(String prefix, int number) {
        return prefix + number;
    }

    /** Null check of an enum parameter that R8 turned into its ordinal + 1 (0 stands for null). */
    public static void t(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** The system display metrics, for dp conversions. */
    public static DisplayMetrics i() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Balloon's call of its optional balloon-click listener. The Balloon stand-in has no such
     * listener, so there is nothing to call.
     */
    public static void v(Object listener) {
    }
}
