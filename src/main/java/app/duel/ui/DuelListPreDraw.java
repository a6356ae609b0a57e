package app.duel.ui;

import android.view.ViewGroup;

/**
 * {@link PaddingRunnable} under the name DuelStateFunction gives it.
 */
public final class DuelListPreDraw implements Runnable {
    public final PaddingRunnable runnable;

    public DuelListPreDraw(ViewGroup group, DuelFragment fragment, int mode) {
        this.runnable = new PaddingRunnable(group, fragment, mode);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
