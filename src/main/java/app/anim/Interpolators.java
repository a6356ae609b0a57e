package app.anim;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The app's interpolators.
 */
public final class Interpolators {

    private static final TimeInterpolator DEFAULT = new FastOutSlowInInterpolator();

    private Interpolators() {
    }

    /** Material's standard easing, for layout changes. */
    public static TimeInterpolator defaultInterpolator() {
        return DEFAULT;
    }
}
