// Stand-in for MPAndroidChart's LineDataSet (MPAndroidChart is not served): the entries of one
// line with its label, and how the line is drawn, set through the library's setters (the sizes
// that the library converts from dp are converted the same way). LineChart reads it only through
// the ILineDataSet getters; sizes there are in pixels.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    /** The library's default data set color, rgb(140, 234, 255). */
    private static final int DEFAULT_COLOR = 0xFF8CEAFF;

    private final List<Entry> entries;
    private final String label;

    protected List<Integer> mColors = new ArrayList<>(Collections.singletonList(DEFAULT_COLOR));
    /**
     * Defaults to 8 and 3 in this stub, where the library starts both at NaN so the legend's own
     * form size and width are used.
     */
    protected float mFormSize = 8f;
    protected float mFormLineWidth = 3f;
    protected DashPathEffect mFormLineDashEffect;
    protected boolean mDrawIcons = true;
    protected float mValueTextSize = 17f;
    protected float mHighlightLineWidth = 0.5f;
    protected DashPathEffect mHighlightDashPathEffect;
    protected Drawable mFillDrawable;
    protected int mFillAlpha = 85;
    protected float mLineWidth = 2.5f;
    protected boolean mDrawFilled;
    protected List<Integer> mCircleColors = new ArrayList<>(Collections.singletonList(DEFAULT_COLOR));
    protected float mCircleRadius = 8f;
    protected DashPathEffect mDashPathEffect;
    /**
     * Stays null until set in this stub, while the library starts with its default fill formatter.
     */
    protected IFillFormatter mFillFormatter;
    protected boolean mDrawCircleHole = true;

    /** The list is kept, not copied. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    /** Makes color the only color of the line. */
    public void setColor(int color) {
        if (mColors == null) {
            mColors = new ArrayList<>();
        }
        mColors.clear();
        mColors.add(color);
    }

    /** Makes color the only color of the circles. */
    public void setCircleColor(int color) {
        if (mCircleColors == null) {
            mCircleColors = new ArrayList<>();
        }
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    /** Width in dp, kept between 0 and 10. */
    public void setLineWidth(float width) {
        if (width < 0f) {
            width = 0f;
        }
        if (width > 10f) {
            width = 10f;
        }
        mLineWidth = Utils.convertDpToPixel(width);
    }

    /** Radius in dp; a radius below 1 is ignored. */
    public void setCircleRadius(float radius) {
        if (radius >= 1f) {
            mCircleRadius = Utils.convertDpToPixel(radius);
        }
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setFormLineWidth(float formLineWidth) {
        mFormLineWidth = formLineWidth;
    }

    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
        mFormLineDashEffect = dashPathEffect;
    }

    public void setFormSize(float formSize) {
        mFormSize = formSize;
    }

    /** Size in dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** Width in dp. */
    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = Utils.convertDpToPixel(width);
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        // A null formatter is stored as given here; the library puts its default fill formatter in
        // its place.
        mFillFormatter = formatter;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public List<Integer> getCircleColors() {
        return mCircleColors;
    }

    @Override
    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    @Override
    public float getFormSize() {
        return mFormSize;
    }

    @Override
    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    @Override
    public DashPathEffect getFormLineDashEffect() {
        return mFormLineDashEffect;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    @Override
    public DashPathEffect getDashPathEffectHighlight() {
        return mHighlightDashPathEffect;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public boolean isDashedLineEnabled() {
        return mDashPathEffect != null;
    }

    @Override
    public IFillFormatter getFillFormatter() {
        return mFillFormatter;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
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
        // Computed from the list on each call here; the library keeps min and max it works out
        // when the set is built or told its data changed.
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
        // The library keeps a fill color of its own, set apart from the line color.
        return getColor();
    }

    @Override
    public int getHighLightColor() {
        // The library keeps a highlight color of its own, not the line color.
        return getColor();
    }

    @Override
    public int getValueTextColor() {
        // Always dark gray in this stub, unlike the library, where a data set's value text color
        // can be set.
        return Color.DKGRAY;
    }
}
