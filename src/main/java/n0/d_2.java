package n0;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * The ContentLoadingProgressBar runnables, merged by R8 and picked by kind: 2 shows the bar,
 * any other kind hides it.
 */
public final class d_2 implements Runnable {
    public final ContentLoadingProgressBar bar;
    public final int kind;

    public d_2(ContentLoadingProgressBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
