// Stand-in for MPAndroidChart's ILineDataSet (MPAndroidChart is not served): what LineChart reads
// from a line data set to draw it. LineDataSet implements it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    /** The line color (the first of the colors). */
    int getColor();

    int getCircleColor(int index);

    /** Line width in pixels. */
    float getLineWidth();

    /** Circle radius in pixels. */
    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    /** The line's dash effect, or null for a solid line. */
    DashPathEffect getDashPathEffect();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    int getFillColor();

    int getFillAlpha();

    IFillFormatter getFillFormatter();

    int getHighLightColor();

    /** Highlight line width in pixels. */
    float getHighlightLineWidth();

    DashPathEffect getDashPathEffectHighlight();

    /** Value text size in pixels. */
    float getValueTextSize();

    int getValueTextColor();

    /** Legend form size in dp, NaN for the legend's own. */
    float getFormSize();

    /** Legend form line width in dp, NaN for the legend's own. */
    float getFormLineWidth();

    DashPathEffect getFormLineDashEffect();

    boolean isDrawIconsEnabled();
}
