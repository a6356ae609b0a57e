/*
 * Animator update listener that writes a rank number into a text view on every frame of an
 * animation.
 */
package app.duel.detail;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class RankTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView rankView;
    public final int startValue;
    public final int endValue;
    public final ValueAnimator animator;

    public RankTextUpdater(int startValue, int endValue, ValueAnimator animator, TextView rankView) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.animator = animator;
        this.rankView = rankView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // Shows fraction × endValue + startValue, so endValue is the amount added over the run.
        // Start 1500 and end 20 show 1500 at fraction 0, 1510 at 0.5 and 1520 at 1. The fraction
        // comes from the stored animator.
        rankView.setText((int) (animator.getAnimatedFraction() * endValue + startValue) + "");
    }
}
