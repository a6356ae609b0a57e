package app.duel.ui;

import android.view.ViewGroup;

/**
 * {@link PaddingRunnable} under the name DuelFragment gives it.
 */
public final class ViewLayoutTask implements Runnable {
    public final PaddingRunnable runnable;

    public ViewLayoutTask(ViewGroup group, DuelFragment fragment, int mode) {
        this.runnable = new PaddingRunnable(group, fragment, mode);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
