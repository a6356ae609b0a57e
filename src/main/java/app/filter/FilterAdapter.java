package app.filter;

/**
 * The push-criteria list adapter (app.duel2.PushCriteriaAdapter) under the name the editor's
 * confirm callback uses: refresh re-reads the criteria, notifyItemChanged is the adapter's.
 */
public interface FilterAdapter {
    void refresh();

    void notifyItemChanged(int position);
}
