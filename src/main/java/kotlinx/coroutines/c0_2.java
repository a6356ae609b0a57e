package kotlinx.coroutines;

import android.os.Build;
import android.text.Spanned;
import android.view.View;
import android.view.Window;

import androidx.core.text.HtmlCompat;
import androidx.core.view.WindowCompat;

import com.google.android.material.color.MaterialColors;

import kotlin.ranges.RangesKt;

/**
 * An R8 host of statics from several libraries.
 */
public final class c0_2 {

    /** An unidentified static of this host (it is only passed on by library code). */
    public static final Object D = new Object();

    private c0_2() {
    }

    /** MainScope() */
    public static CoroutineScope a() {
        return CoroutineScopeKt.MainScope();
    }

    /** value.coerceIn(minimum, maximum) */
    public static int e(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Trace.isEnabled() of androidx.tracing: whether system tracing is on. */
    public static boolean F() {
        return Build.VERSION.SDK_INT >= 29 && android.os.Trace.isEnabled();
    }

    /** HtmlCompat.fromHtml(source, flags) */
    public static Spanned q(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }

    /** MaterialColors.getColor(view, colorAttribute) */
    public static int s(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    /** WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows) */
    public static void U(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
