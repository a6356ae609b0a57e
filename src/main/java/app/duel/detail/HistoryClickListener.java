/*
 * On click, opens a history dialog for one player of the activity's current duel, with the player
 * chosen by the index given at construction and the dialog shown under the fragment tag "history".
 */
package app.duel.detail;

import android.view.View;

import app.history.HistoryDialogFragment;
import model.Duel;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class HistoryClickListener implements View.OnClickListener {
    public final int playerIndex;
    public final DuelDetailsActivity activity;

    public HistoryClickListener(DuelDetailsActivity activity, int playerIndex) {
        this.activity = activity;
        this.playerIndex = playerIndex;
    }

    @Override
    public final void onClick(View view) {
        HistoryDialogFragment dialog = new HistoryDialogFragment();
        Duel duel = activity.duel;
        if (duel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("duel");
            throw null;
        }
        // The name is read at click time, so it follows whatever duel the activity holds then.
        dialog.setPlayerName(duel.getPlayerName(this.playerIndex));
        dialog.show(activity.getSupportFragmentManager(), "history");
    }
}
