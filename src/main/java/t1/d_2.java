package t1;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * com.github.mikephil.charting.listener.OnChartValueSelectedListener under its compiled name. The
 * implementer overrides what it handles; a tap it does not handle changes nothing.
 */
public interface d_2 extends OnChartValueSelectedListener {
    @Override
    default void onValueSelected(Entry entry, Highlight highlight) {
    }

    @Override
    default void onNothingSelected() {
    }
}
