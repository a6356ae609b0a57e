/*
 * Deletes one push criteria once its prompt is confirmed, then brings the adapter's list copy and
 * its rows in line with the saved criteria, and announces the change through AppEvents.
 */
package app.duel2;

import android.content.DialogInterface;

import app.filter.DuelFilterCriteria;
import app.filter.DuelPushManager;
import shape.AppEvents;

/**
 * OK of the "delete this criteria?" prompt: the criteria leaves the list and the prefs, its row
 * leaves the adapter.
 */
public final class DeleteCriteriaListener implements DialogInterface.OnClickListener {
    public final DuelFilterCriteria criteria;
    public final PushCriteriaAdapter adapter;
    public final CriteriaViewHolder viewHolder;

    public DeleteCriteriaListener(DuelFilterCriteria criteria, PushCriteriaAdapter adapter, CriteriaViewHolder viewHolder) {
        this.criteria = criteria;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DuelPushManager.deleteCriteria(criteria);
        // refresh() replaces criteriaList with a fresh copy, so the row index has to be found in
        // the old copy first.
        int position = adapter.criteriaList.indexOf(criteria);
        adapter.refresh();
        if (position != -1) {
            adapter.notifyItemRemoved(position);
        } else {
            // An index of -1 names no row, so every row is rebound instead.
            adapter.notifyDataSetChanged();
        }
        AppEvents.notifyChange(AppEvents.PUSH_CRITERIA);
    }
}
