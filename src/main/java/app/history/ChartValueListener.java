package app.history;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Registered as the line chart's value-selected listener in initViews. It keeps a reference to the
 * dialog.
 */
public final class ChartValueListener implements OnChartValueSelectedListener {
    public final HistoryDialogFragment owner;

    public ChartValueListener(HistoryDialogFragment owner) {
        this.owner = owner;
    }

    /**
     * Selects the record of the tapped point: x is the record's 1-based position in the chart.
     */
    @Override
    public final void onValueSelected(com.github.mikephil.charting.data.Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
        owner.getViewModel().selectedIndex.setValue(Integer.valueOf((int) entry.getX() - 1));
    }

    /** A tap that selects nothing changes nothing. */
    @Override
    public final void onNothingSelected() {
    }
}
