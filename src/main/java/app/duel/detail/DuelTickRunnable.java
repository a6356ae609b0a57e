/*
 * Runnable posted on the detail activity's handler, with its job chosen by an action code. One
 * variant closes the screen. The other drives the live elapsed-time display by rescheduling
 * itself.
 */
package app.duel.detail;

import model.Duel;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class DuelTickRunnable implements Runnable {
    public final int action;
    public final DuelDetailsActivity activity;

    public DuelTickRunnable(DuelDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // 0 finishes the activity; any other action ticks once a second.
    @Override
    public final void run() {
        switch (action) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                Duel duel = activity.duel;
                if (duel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("duel");
                    throw null;
                }
                // Time is refreshed only for a duel that has started and not yet ended, with -1
                // meaning an unset time, and only while the screen is active.
                if (duel.endTime == -1L && activity.isActive && duel.startTime != -1L) {
                    activity.updateElapsedTime();
                }
                // It reposts whether or not it updated anything, so the tick keeps running through
                // pauses and picks up once the duel starts.
                activity.handler.postDelayed(this, 1000L);
                break;
            }
        }
    }
}
