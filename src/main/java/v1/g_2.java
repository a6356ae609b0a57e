package v1;

import com.github.mikephil.charting.utils.Utils;

/**
 * com.github.mikephil.charting.utils.Utils under its compiled name; c(dp) is convertDpToPixel.
 */
public final class g_2 {
    private g_2() {
    }

    public static float c(float dp) {
        return Utils.convertDpToPixel(dp);
    }
}
