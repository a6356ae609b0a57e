package app.chart;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.history.HistoryDialogFragment;

/**
 * Fills the area under the history dialog's DP line down to the bottom of the chart.
 */
public final class ChartFillFormatter implements IFillFormatter {
    public final HistoryDialogFragment owner;

    public ChartFillFormatter(HistoryDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return dataProvider.getYChartMin();
    }
}
