package app.anim;

import android.view.View;
import android.view.animation.Interpolator;

import j0.k1_2;
import j0.l1_2;

import java.util.ArrayList;

/**
 * Starts and cancels a group of view property animators together, reporting one start and one end
 * to a shared listener.
 */
public final class AnimationSet {

    /**
     * Holds k1_2 entries. The list is raw, so the loops cast it.
     */
    public final ArrayList animations = new ArrayList();

    public final AnimationListener proxyListener = new AnimationListener(this);

    public l1_2 listener;

    public android.view.animation.Interpolator interpolator;

    public long duration;

    public boolean started;

    {
        // -1 means no duration was set, and start2 only applies values of 0 or more.
        duration = -1;
    }

    public AnimationSet() {

    }

    public void start2() {
        // A second start2 while running does nothing. Nothing is reconfigured or restarted.
        if (started) {
            return;
        }

        for (k1_2 v : (ArrayList<k1_2>) animations) {
            if (duration >= 0) {
                v.c(duration);
            }
            if (interpolator != null) {
                View view = (View) v.a.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // Without a listener the proxy is never attached, so started stays true until
            // cancel().
            if (listener != null) {
                v.d(proxyListener);
            }
            View view = (View) v.a.get();
            if (view != null) {
                view.animate().start();
            }
        }
        started = true;
    }

    public void cancel() {
        // Does nothing unless start2 has run and the set has not since ended or been cancelled.
        if (!started) {
            return;
        }

        for (k1_2 v : (ArrayList<k1_2>) animations) {
            v.b();
        }
        started = false;
    }

}
