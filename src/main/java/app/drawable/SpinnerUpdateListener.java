package app.drawable;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Ref;

public final class SpinnerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Ref.FloatRef state;
    public final SpinnerDrawable spinner;
    public final ValueAnimator animator;

    public SpinnerUpdateListener(Ref.FloatRef state,SpinnerDrawable spinner,ValueAnimator animator){
        this.state=state;
        this.spinner=spinner;
        this.animator=animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        Ref.FloatRef prev=state;
        SpinnerDrawable owner=spinner;

        float fraction = it.getAnimatedFraction();
        float increment;
        // The fraction only drops below the last value when the animator restarts a cycle. Then
        // only the rest of the old cycle counts, e.g. last 0.98 gives 0.02.
        if (fraction < prev.element) {
            increment = 1 - prev.element;
        } else {
            increment = fraction - prev.element;
        }

        float[] progress = owner.progress;
        for (int i = 0; i < progress.length; i++) {
            // Taking the remainder by 1 keeps every dot's progress within [0, 1).
            progress[i] = (progress[i] + increment) % 1;
        }

        prev.element = fraction;

        // A negative fadeRemaining means no fade is running. Once the fade reaches zero the
        // animator is cancelled, which stops the updates.
        if (owner.fadeRemaining > 0){
            owner.fadeRemaining  = owner.fadeRemaining - increment;

            if (owner.fadeRemaining< 0){
                owner.fadeRemaining  = 0;
            }

            if (owner.fadeRemaining == 0){
                animator.cancel();
            }
        }
        owner.invalidateSelf();
    }
}
