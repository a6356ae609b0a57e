/*
 * Plays a circular animation whose radius shrinks from the view's longer side to zero around the
 * view's center, then passes the listener to a DoAfterFinishListener that is attached to the
 * animator.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import kotlin.jvm.functions.Function0;

public final class CircularRevealAnimator implements Runnable {
    public final View view;
    public final long durationMs;
    public final Function0 listener;

    public CircularRevealAnimator(View view, long durationMs, BalloonLazyProvider listener) {
        this.view = view;
        this.durationMs = durationMs;
        this.listener = listener;
    }

    @Override
    public final void run() {
        View view = this.view;
        // createCircularReveal throws on a detached view, so a view that is not attached is
        // skipped and the listener never runs.
        if (view.isAttachedToWindow()) {
            int centerX = (view.getRight() + view.getLeft()) / 2;
            int centerY = (view.getBottom() + view.getTop()) / 2;
            // For example, a view 300 px wide and 200 px high starts at a radius of 300 and
            // shrinks to 0.
            float startRadius = (float) Math.max(view.getWidth(), view.getHeight());

            Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, 0.0f);
            animator.setDuration(this.durationMs);
            animator.start();
            // The listener is attached only after start(), so it is added only when the view was
            // attached and the animation began.
            animator.addListener(new DoAfterFinishListener(10, this.listener));
        }
    }
}
