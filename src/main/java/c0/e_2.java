package c0;

import androidx.core.graphics.ColorUtils;

/**
 * androidx.core.graphics.ColorUtils under its compiled name.
 */
public final class e_2 {

    private e_2() {
    }

    /** compositeColors(foreground, background) */
    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /** setAlphaComponent(color, alpha) */
    public static int c(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
