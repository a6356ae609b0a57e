// Stand-in for MPAndroidChart's LineDataSet (MPAndroidChart is not served): the entries of one
// line with its label. How the line is drawn comes from the app's subclass (o1.g_2), whose fields
// the history chart sets; LineChart reads it only through the ILineDataSet getters.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;

    /** The list is kept, not copied. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : entries) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : entries) {
            min = Math.min(min, e.getY());
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries) {
            max = Math.max(max, e.getY());
        }
        return max;
    }

    /** The line color. */
    @Override
    public int getFillColor() {
        return getColor();
    }

    @Override
    public int getHighLightColor() {
        return getColor();
    }

    @Override
    public int getValueTextColor() {
        return Color.DKGRAY;
    }
}
