package common;

import android.content.Context;
import android.util.TypedValue;

import java.text.DecimalFormat;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import lanmetor.tool.mycard.R;
import util.AppUtils;

/**
 * UI helpers of the app, and kotlinx.coroutines' launch, under an invented name.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /** The resource id a theme attribute of the context points to. */
    public static int resolveAttr(Context context, int attribute) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attribute, value, true);
        return value.resourceId;
    }

    /** The app's string resource formatted with the arguments (n4.t_2.G). */
    public static String format(int resId, Object... args) {
        return n4.t_2.G(resId, args);
    }

    /** A number with at most two decimals ("0.##"), as the duel details screen shows points. */
    public static String formatNumber(float value) {
        return new DecimalFormat("0.##").format(value);
    }

    /** A win rate through format_percent, with at most two decimals: "60.87%". */
    public static String formatPercent(float rate) {
        return format(R.string.format_percent, formatNumber(rate));
    }

    /** A toast of the text; duration 0 is short, 1 long (util.AppUtils.toast). */
    public static void toast(int duration, CharSequence text) {
        AppUtils.toast(duration, text);
    }

    /**
     * launch(scope, context, block) with Kotlin's default arguments: mask bit 1 leaves the context
     * empty, bit 2 the start at DEFAULT (the only start used). It is util.AppUtils.launch.
     */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return AppUtils.launch(scope, context, block, mask);
    }
}
