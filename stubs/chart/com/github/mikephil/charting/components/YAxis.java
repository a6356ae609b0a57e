// Stand-in for MPAndroidChart's YAxis (MPAndroidChart is not served): a vertical axis. Its shown
// range is the data's range with a tenth of it added above and below.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = Math.max(1f, Math.abs(dataMax));
        }
        super.calculate(dataMin - range * 0.1f, dataMax + range * 0.1f);
    }
}
