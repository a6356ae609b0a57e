// Stand-in for Balloon's AutoDismissRunnable (com.github.skydoves:balloon) under the compiled
// name that app/ui/BalloonLazyProvider builds and cancels: com.skydoves.balloon.Balloon posts it
// (its field p) to close itself when the options' show duration ends.
package app.ui;

import com.skydoves.balloon.Balloon;

public final class b_2 implements Runnable {
    public final Balloon balloon;

    public b_2(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        balloon.h();
    }
}
