package app.ui;

import com.skydoves.balloon.Balloon;

/**
 * Wraps one call on the balloon as a Runnable. It holds the balloon until the Runnable itself is
 * dropped.
 */
public final class BalloonDismisser implements Runnable {
    public final Balloon balloon;

    public BalloonDismisser(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        this.balloon.h();
    }
}
