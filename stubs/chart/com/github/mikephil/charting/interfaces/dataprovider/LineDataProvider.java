// Stand-in for MPAndroidChart's LineDataProvider (MPAndroidChart is not served): what a fill
// formatter can ask the chart. LineChart implements it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {

    LineData getLineData();

    /** The lowest y value the left axis shows. */
    float getYChartMin();
}
