package app.history;

/**
 * Registered as the line chart's value-selected listener in onBind. It keeps a reference to the
 * dialog.
 */
public final class ChartValueListener implements t1.d_2 {
    public final HistoryDialogFragment owner;

    public ChartValueListener(HistoryDialogFragment owner) {
        this.owner = owner;
    }
}
