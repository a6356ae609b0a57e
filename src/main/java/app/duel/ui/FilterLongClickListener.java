package app.duel.ui;

import android.view.View;

/**
 * Long click on the duel list's filter button: closes the filter tip, then lets the button show
 * its tooltip.
 */
public final class FilterLongClickListener implements View.OnLongClickListener {
    public final DuelFragment fragment;

    public FilterLongClickListener(DuelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        if (fragment.tipBalloon != null) {
            fragment.tipBalloon.dismiss();
        }
        return false;
    }
}
