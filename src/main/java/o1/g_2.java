package o1;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * MPAndroidChart's LineDataSet, built as (label, entries). Its settings are fields, in the
 * library's field order; the chart reads them through the getters below. Sizes are in pixels.
 */
public class g_2 extends LineDataSet {
    /** The library's default data set color, rgb(140, 234, 255). */
    private static final int DEFAULT_COLOR = 0xFF8CEAFF;

    /** Colors of the line (setColor). */
    public List<Integer> a = new ArrayList<>(Collections.singletonList(DEFAULT_COLOR));
    /** Form size in the legend. */
    public float h = 8f;
    /** Form line width in the legend. */
    public float i = 3f;
    /** Form line dash effect in the legend. */
    public DashPathEffect j;
    /** Draw icons. */
    public boolean l = true;
    /** Value text size. */
    public float n = 17f;
    /** Highlight line width. */
    public float x = 0.5f;
    /** Highlight line dash effect. */
    public DashPathEffect y;
    /** Fill drawable. */
    public Drawable A;
    /** Fill alpha. */
    public int B = 85;
    /** Line width. */
    public float C = 2.5f;
    /** Draw filled. */
    public boolean D;
    /** Circle colors. */
    public List<Integer> F = new ArrayList<>(Collections.singletonList(DEFAULT_COLOR));
    /** Circle radius. */
    public float H = 8f;
    /** Line dash effect. */
    public DashPathEffect K;
    /** Fill formatter. */
    public IFillFormatter L;
    /** Draw the circle hole. */
    public boolean N = true;

    public g_2(String label, List<Entry> entries) {
        super(entries, label);
    }

    public List<Integer> getColors() {
        return a;
    }

    public int getColor() {
        return a.get(0);
    }

    public int getColor(int index) {
        return a.get(index % a.size());
    }

    public List<Integer> getCircleColors() {
        return F;
    }

    public int getCircleColor(int index) {
        return F.get(index % F.size());
    }

    public float getFormSize() {
        return h;
    }

    public float getFormLineWidth() {
        return i;
    }

    public DashPathEffect getFormLineDashEffect() {
        return j;
    }

    public boolean isDrawIconsEnabled() {
        return l;
    }

    public float getValueTextSize() {
        return n;
    }

    public float getHighlightLineWidth() {
        return x;
    }

    public DashPathEffect getDashPathEffectHighlight() {
        return y;
    }

    public Drawable getFillDrawable() {
        return A;
    }

    public int getFillAlpha() {
        return B;
    }

    public float getLineWidth() {
        return C;
    }

    public boolean isDrawFilledEnabled() {
        return D;
    }

    public float getCircleRadius() {
        return H;
    }

    public DashPathEffect getDashPathEffect() {
        return K;
    }

    public boolean isDashedLineEnabled() {
        return K != null;
    }

    public IFillFormatter getFillFormatter() {
        return L;
    }

    public boolean isDrawCircleHoleEnabled() {
        return N;
    }
}
