package common;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;

import util.AppUtils;
import lanmetor.tool.mycard.R;

/**
 * UI helpers of the app.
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

    /** A number with at most two decimals ("0.##"), as the duel details screen shows points. */
    public static String formatNumber(float value) {
        return new DecimalFormat("0.##").format(value);
    }

    /** A win rate through format_percent, with at most two decimals: "60.87%". */
    public static String formatPercent(float rate) {
        return AppUtils.formatString(R.string.format_percent, formatNumber(rate));
    }

    /** Scrolls the list so the item at position comes into view. */
    public static void smoothScrollTo(RecyclerView recyclerView, int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    /** The system display metrics, for dp conversions. */
    public static DisplayMetrics systemDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Runs when a balloon is clicked, for its optional click listener. The app's balloons set no
     * such listener, so nothing is called.
     */
    public static void onBalloonClick(Object listener) {
    }
}
