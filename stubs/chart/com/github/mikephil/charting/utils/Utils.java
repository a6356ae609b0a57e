// Stand-in for MPAndroidChart's Utils (MPAndroidChart is not served): the one helper the app
// calls, dp to pixels with the system display metrics.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {

    /** dp to pixels, with the system display density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
