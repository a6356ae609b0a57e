package app.duel.ui;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogMatchBinding;

/**
 * The app's Runnables of the duel screens, made as (kind, target).
 * <ul>
 * <li>Kind 10 (DuelFragment), posted once its listeners are set: asks for the window insets
 * again, so the listeners set on the list receive them.</li>
 * <li>Kind 11 (MatchDialog's refreshRunnable): shows the time spent matching and, once known, the
 * athletic rate (which changes the dialog's height), then runs again a second later.</li>
 * </ul>
 */
public final class DuelUiRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DuelUiRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                DuelFragment fragment = (DuelFragment) target;
                if (fragment.binding != null) {
                    fragment.binding.getRoot().requestApplyInsets();
                }
                return;
            }
            default: {
                MatchDialog dialog = (MatchDialog) target;
                // The dialog's content is on the Dialog (the fragment has no view of its own).
                if (dialog.createdDialog == null) {
                    return;
                }
                DialogMatchBinding binding = (DialogMatchBinding) dialog.getBinding();
                long elapsed = Math.max(0L, System.currentTimeMillis() - dialog.startTime) / 1000L;
                binding.tvElapsedTime.setText(DateUtils.formatElapsedTime(elapsed));
                TextView rate = binding.tvAthleticRate;
                if (dialog.progress >= 0f) {
                    rate.setText(App.getInstance().getString(R.string.format_athletic_rate, String.valueOf(dialog.progress)));
                    rate.setVisibility(View.VISIBLE);
                } else {
                    rate.setVisibility(View.GONE);
                }
                dialog.handler.removeCallbacks(this);
                dialog.handler.postDelayed(this, 1000L);
            }
        }
    }
}
