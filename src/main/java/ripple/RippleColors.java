package ripple;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

/** Material's RippleUtils. */
public final class RippleColors {
    private RippleColors() {
    }

    /** RippleUtils.sanitizeRippleDrawableColor. */
    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
