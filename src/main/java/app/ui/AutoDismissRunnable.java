package app.ui;

import com.skydoves.balloon.Balloon;

/**
 * Dismisses the balloon when run; the balloon posts it to close itself when its show duration
 * ends.
 */
public final class AutoDismissRunnable implements Runnable {
    public final Balloon balloon;

    public AutoDismissRunnable(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        this.balloon.dismiss();
    }
}
