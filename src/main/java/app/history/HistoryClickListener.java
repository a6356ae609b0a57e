/*
 * Handles the history dialog's two buttons. Action 0 dismisses the owning dialog, and any other
 * action opens the viewed player's profile page in a browser, using the view model's player name.
 * initViews creates one instance for each button.
 */
package app.history;

import android.view.View;

import common.ContextUtil;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryDialogFragment owner;

    @Override
    public final void onClick(View view) {
        // 0 closes the dialog, any other action opens the player's profile in the browser
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // requireActivity throws if the dialog is no longer attached to an activity.
                ContextUtil.openUri(owner.requireActivity(), "https://mycard.moe/ygopro/arena/#/userinfo?username=" + owner.getViewModel().getPlayerName());
                return;
            }
        }
    }

    public HistoryClickListener(HistoryDialogFragment owner, int type) {
        this.action = type;
        this.owner = owner;
    }
}
