package app.anim;

import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.ArrayList;

/**
 * Starts and cancels a group of view property animators together, reporting one start and one end
 * to a shared listener.
 */
public final class AnimationSet {

    /**
     * Holds ViewPropertyAnimatorCompat entries. The list is raw, so the loops cast it.
     */
    public final ArrayList animations = new ArrayList();

    public final AnimationListener proxyListener = new AnimationListener(this);

    public ViewPropertyAnimatorListener listener;

    public Interpolator interpolator;

    public long duration;

    public boolean started;

    {
        // -1 means no duration was set, and start only applies values of 0 or more.
        duration = -1;
    }

    public AnimationSet() {

    }

    public void start() {
        // A second start while running does nothing. Nothing is reconfigured or restarted.
        if (started) {
            return;
        }

        for (ViewPropertyAnimatorCompat v : (ArrayList<ViewPropertyAnimatorCompat>) animations) {
            if (duration >= 0) {
                v.setDuration(duration);
            }
            if (interpolator != null) {
                v.setInterpolator(interpolator);
            }
            // Without a listener the proxy is never attached, so started stays true until
            // cancel().
            if (listener != null) {
                v.setListener(proxyListener);
            }
            v.start();
        }
        started = true;
    }

    public void cancel() {
        // Does nothing unless start has run and the set has not since ended or been cancelled.
        if (!started) {
            return;
        }

        for (ViewPropertyAnimatorCompat v : (ArrayList<ViewPropertyAnimatorCompat>) animations) {
            v.cancel();
        }
        started = false;
    }

}
