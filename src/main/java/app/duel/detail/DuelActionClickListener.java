/*
 * Click handler for the duel detail screen whose behaviour is fixed by an action code given at
 * construction. Code 0 opens the activity's current duel through Extensions.openDuel, and any
 * other code finishes the activity after its exit transition.
 */
package app.duel.detail;

import android.view.View;

import model.Duel;
import util.Extensions;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class DuelActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final DuelDetailsActivity activity;

    public DuelActionClickListener(DuelDetailsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the duel, any other action closes the screen.
        switch (actionId) {
            case 0: {
                Duel duel = activity.duel;
                if (duel == null) {
                    // A null duel means the activity's Kotlin lateinit property was never set, and
                    // this helper throws, so the throw null below is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("duel");
                    throw null;
                }
                Extensions.openDuel(duel, activity);
                break;
            }
            default: {
                activity.finishAfterTransition();
                break;
            }
        }
    }
}
