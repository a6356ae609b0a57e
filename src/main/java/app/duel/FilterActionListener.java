/*
 * Click handler for the filter dialog's buttons. Action 0 replaces the working criteria with
 * defaults (sort index 0, no keyword, ascending, zero minutes, no duel criteria) and then redraws
 * the fields and the editor. Action 1 closes the dialog.
 */
package app.duel;

import android.view.View;

import app.duel2.CriteriaEditor;
public final class FilterActionListener implements View.OnClickListener {
    public final int action;

    public final DuelListFilterDialog owner;

    public FilterActionListener(DuelListFilterDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                this.owner.criteria = new DuelListFilterCriteria(0, null, true, 0, null);
                this.owner.setupViews();
                owner.filterLazy.getValue().showCriteria(owner.criteria.duelCriteria);
                return;
            // Any action other than 0, including 1, ends in owner.dismiss().
            default:
            case 1:
                owner.dismiss();
        }
    }
}
