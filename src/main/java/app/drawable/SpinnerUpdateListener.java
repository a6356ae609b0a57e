/*
 * Advances a SpinnerDrawable's dot progress on each animator frame by the change in animated
 * fraction, counts down its fade, and asks it to redraw.
 */
package app.drawable;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Ref;

public final class SpinnerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Ref.FloatRef lastFraction;
    public final SpinnerDrawable spinner;
    public final ValueAnimator animator;

    public SpinnerUpdateListener(Ref.FloatRef lastFraction,SpinnerDrawable spinner,ValueAnimator animator){
        this.lastFraction=lastFraction;
        this.spinner=spinner;
        this.animator=animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        float fraction = it.getAnimatedFraction();
        float increment;
        // After a repeat the fraction drops back, so only the rest of the old cycle is added.
        // Example: last 0.95 and now 0.02 gives 0.05, not 0.07.
        if (fraction < lastFraction.element) {
            increment = 1 - lastFraction.element;
        } else {
            increment = fraction - lastFraction.element;
        }

        float[] progress = spinner.progress;
        for (int i = 0; i < progress.length; i++) {
            // The % 1 keeps non-negative progress inside [0, 1).
            progress[i] = (progress[i] + increment) % 1;
        }

        lastFraction.element = fraction;

        // Only a positive fade counts down. It is clamped at 0, and reaching 0 cancels the
        // animator, which ends further updates.
        if (spinner.fadeRemaining > 0){
            spinner.fadeRemaining  = spinner.fadeRemaining - increment;

            if (spinner.fadeRemaining< 0){
                spinner.fadeRemaining  = 0;
            }

            if (spinner.fadeRemaining == 0){
                animator.cancel();
            }
        }
        spinner.invalidateSelf();
    }
}
