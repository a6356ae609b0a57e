// Stand-in for MPAndroidChart's XAxis (MPAndroidChart is not served): the horizontal axis,
// labelled along the bottom of the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
