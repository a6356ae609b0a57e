// Stand-in for MPAndroidChart's LineChart (MPAndroidChart is not served): a View that draws the
// line data sets of its LineData on a Canvas (fill, dashed line, circles, values), the axes'
// labels and grid, the description and the legend. A tap, or a drag, selects the entry nearest
// in x: it is highlighted and handed to the OnChartValueSelectedListener; tapping the selected
// entry again clears the selection. There is no zoom or scroll.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Each draw and each touch runs prepare() again, which recomputes the axis ranges, label values
 * and content rectangle from the current data and view size; toPixelX and toPixelY then map
 * entries into that rectangle, with y always taken from the left axis's range. A touch therefore
 * selects against exactly the layout last drawn.
 */
public class LineChart extends View implements LineDataProvider {
    private static final int GRID_COLOR = 0x33000000;
    private static final int HOLE_COLOR = 0xFFFFFFFF;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;

    private final RectF content = new RectF();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<Float> xLabels;
    private List<Float> yLabels;
    private float xStep;
    private float yStep;
    private float footerBaseline;
    private final float gap = Utils.convertDpToPixel(4f);
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /** Shows these data sets (null shows nothing) and clears the selection. */
    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** This stand-in has no zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    @Override
    public float getYChartMin() {
        return axisLeft.getAxisMinimum();
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    // Sets every axis's range from the data; a single x is shown with half a step either side.
    private void calculateAxes() {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
        }
        if (xMin == xMax) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        xAxis.calculate(xMin, xMax);
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
    }

    private float toPixelX(float x) {
        float min = xAxis.getAxisMinimum();
        return content.left + (x - min) / (xAxis.getAxisMaximum() - min) * content.width();
    }

    private float toPixelY(float y) {
        float min = axisLeft.getAxisMinimum();
        return content.bottom - (y - min) / (axisLeft.getAxisMaximum() - min) * content.height();
    }

    // The step of 1, 2 or 5 times a power of ten nearest to the range over count, and at least
    // the axis's granularity when that is on.
    private static float labelStep(AxisBase axis, int count) {
        double range = axis.getAxisMaximum() - axis.getAxisMinimum();
        double raw = range / count;
        double step = 1;
        if (raw > 0) {
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double normal = raw / magnitude;
            step = (normal < 1.5 ? 1 : normal < 3 ? 2 : normal < 7 ? 5 : 10) * magnitude;
        }
        if (axis.isGranularityEnabled()) {
            step = Math.max(step, axis.getGranularity());
        }
        return (float) step;
    }

    private static List<Float> labelValues(AxisBase axis, float step) {
        List<Float> values = new ArrayList<>();
        double first = Math.ceil(axis.getAxisMinimum() / step) * step;
        for (double v = first; v <= axis.getAxisMaximum() + step * 1e-4; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private static String format(float value, float step) {
        int digits = step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step));
        return String.format(Locale.ROOT, "%." + digits + "f", value);
    }

    private static String formatValue(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.1f", value);
    }

    private float widest(List<Float> values, float step) {
        float widest = 0f;
        for (float v : values) {
            widest = Math.max(widest, textPaint.measureText(format(v, step)));
        }
        return widest;
    }

    private float lineHeight(float textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    // Sets the axes' ranges and labels and the content rectangle, which leaves room for the axis
    // labels, the legend and the description. False when there is nothing to draw.
    private boolean prepare() {
        if (!hasEntries()) {
            return false;
        }
        calculateAxes();
        yStep = labelStep(axisLeft, 5);
        xStep = labelStep(xAxis, 6);
        yLabels = labelValues(axisLeft, yStep);
        xLabels = labelValues(xAxis, xStep);
        textPaint.setTextSize(axisLeft.getTextSize());
        float left = getPaddingLeft() + gap;
        if (axisLeft.isEnabled()) {
            left += widest(yLabels, yStep) + gap;
        }
        textPaint.setTextSize(axisRight.getTextSize());
        float right = getWidth() - getPaddingRight() - gap;
        if (axisRight.isEnabled()) {
            right -= widest(yLabels, yStep) + gap;
        } else {
            // Room for half of the last x label or value, which are centred on the right edge.
            float half = 0f;
            for (ILineDataSet set : data.getDataSets()) {
                if (set.getEntryCount() > 0) {
                    textPaint.setTextSize(set.getValueTextSize());
                    half = Math.max(half, textPaint.measureText(formatValue(set.getYMax())) / 2);
                }
            }
            textPaint.setTextSize(xAxis.getTextSize());
            right -= Math.max(half, widest(xLabels, xStep) / 2);
        }
        float bottom = getHeight() - getPaddingBottom() - gap;
        footerBaseline = bottom;
        float footer = 0f;
        if (legend.isEnabled()) {
            footer = Math.max(footer, lineHeight(legend.getTextSize()));
        }
        if (description != null && description.isEnabled()) {
            footer = Math.max(footer, lineHeight(description.getTextSize()));
        }
        if (footer > 0f) {
            bottom -= footer + gap;
        }
        if (xAxis.isEnabled()) {
            bottom -= lineHeight(xAxis.getTextSize()) + gap;
        }
        content.set(left, getPaddingTop() + gap * 2, right, bottom);
        return content.width() > 0f && content.height() > 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepare()) {
            return;
        }
        drawAxes(canvas, yLabels, yStep, xLabels, xStep);
        List<ILineDataSet> sets = data.getDataSets();
        for (ILineDataSet set : sets) {
            if (set.getEntryCount() > 0 && set.isDrawFilledEnabled()) {
                drawFill(canvas, set);
            }
        }
        for (ILineDataSet set : sets) {
            drawLine(canvas, set);
        }
        drawHighlight(canvas);
        for (ILineDataSet set : sets) {
            drawCirclesAndValues(canvas, set);
        }
        drawLegend(canvas, footerBaseline);
        drawDescription(canvas, footerBaseline);
    }

    private void drawAxes(Canvas canvas, List<Float> yLabels, float yStep, List<Float> xLabels, float xStep) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(null);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        linePaint.setColor(GRID_COLOR);
        textPaint.setPathEffect(null);
        for (float v : yLabels) {
            float y = toPixelY(v);
            canvas.drawLine(content.left, y, content.right, y, linePaint);
            String label = format(v, yStep);
            if (axisLeft.isEnabled()) {
                textPaint.setTextSize(axisLeft.getTextSize());
                textPaint.setColor(axisLeft.getTextColor());
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, content.left - gap, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
            if (axisRight.isEnabled()) {
                textPaint.setTextSize(axisRight.getTextSize());
                textPaint.setColor(axisRight.getTextColor());
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, content.right + gap, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }
        textPaint.setTextSize(xAxis.getTextSize());
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (float v : xLabels) {
            float x = toPixelX(v);
            canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            if (xAxis.isEnabled()) {
                canvas.drawText(format(v, xStep), x, content.bottom + gap - textPaint.ascent(), textPaint);
            }
        }
        linePaint.setColor(0xFF888888);
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
        if (axisLeft.isEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.isEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
    }

    // The area between the line and the fill line (the formatter's y, or the bottom of the left
    // axis), painted with the fill drawable or else the fill color at the fill alpha.
    private void drawFill(Canvas canvas, ILineDataSet set) {
        IFillFormatter formatter = set.getFillFormatter();
        float fillY = toPixelY(formatter != null ? formatter.getFillLinePosition(set, this) : axisLeft.getAxisMinimum());
        int count = set.getEntryCount();
        path.reset();
        path.moveTo(toPixelX(set.getEntryForIndex(0).getX()), fillY);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
        }
        path.lineTo(toPixelX(set.getEntryForIndex(count - 1).getX()), fillY);
        path.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = canvas.save();
            canvas.clipPath(path);
            Rect bounds = new Rect();
            content.roundOut(bounds);
            drawable.setBounds(bounds);
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xFFFFFF));
            canvas.drawPath(path, fillPaint);
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count < 2) {
            return;
        }
        path.reset();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
            } else {
                path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
            }
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth());
        linePaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, linePaint);
        linePaint.setPathEffect(null);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        if (set == null) {
            return;
        }
        float x = toPixelX(highlighted.getX());
        float y = toPixelY(highlighted.getY());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getHighLightColor());
        linePaint.setStrokeWidth(set.getHighlightLineWidth());
        linePaint.setPathEffect(set.getDashPathEffectHighlight());
        path.reset();
        path.moveTo(x, content.top);
        path.lineTo(x, content.bottom);
        path.moveTo(content.left, y);
        path.lineTo(content.right, y);
        canvas.drawPath(path, linePaint);
        linePaint.setPathEffect(null);
    }

    /**
     * Every entry's circle and value label is drawn here whatever the data set's settings say; the
     * library draws circles only when the set's circles are enabled and values only when its
     * values are enabled.
     */
    private void drawCirclesAndValues(Canvas canvas, ILineDataSet set) {
        float radius = set.getCircleRadius();
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(set.getValueTextSize());
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY());
            fillPaint.setColor(set.getCircleColor(i));
            canvas.drawCircle(x, y, radius, fillPaint);
            if (set.isDrawCircleHoleEnabled()) {
                fillPaint.setColor(HOLE_COLOR);
                canvas.drawCircle(x, y, radius / 2, fillPaint);
            }
            canvas.drawText(formatValue(e.getY()), x, y - radius - gap, textPaint);
        }
    }

    // One form and label per data set, from the bottom-left corner.
    private void drawLegend(Canvas canvas, float baselineBottom) {
        if (!legend.isEnabled()) {
            return;
        }
        textPaint.setTextSize(legend.getTextSize());
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float baseline = baselineBottom - textPaint.descent();
        float centerY = baseline + (textPaint.ascent() + textPaint.descent()) / 2;
        float x = getPaddingLeft() + gap;
        for (ILineDataSet set : data.getDataSets()) {
            float size = Utils.convertDpToPixel(Float.isNaN(set.getFormSize()) ? legend.getFormSize() : set.getFormSize());
            Legend.LegendForm form = legend.getForm();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(set.getColor());
            if (form == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + size / 2, centerY, size / 2, fillPaint);
            } else if (form == Legend.LegendForm.SQUARE || form == Legend.LegendForm.DEFAULT) {
                canvas.drawRect(x, centerY - size / 2, x + size, centerY + size / 2, fillPaint);
            } else if (form == Legend.LegendForm.LINE) {
                float width = Float.isNaN(set.getFormLineWidth()) ? legend.getFormLineWidth() : set.getFormLineWidth();
                DashPathEffect effect = set.getFormLineDashEffect();
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setColor(set.getColor());
                linePaint.setStrokeWidth(Utils.convertDpToPixel(width));
                linePaint.setPathEffect(effect);
                path.reset();
                path.moveTo(x, centerY);
                path.lineTo(x + size, centerY);
                canvas.drawPath(path, linePaint);
                linePaint.setPathEffect(null);
            }
            if (form != Legend.LegendForm.NONE) {
                x += size + gap;
            }
            String label = set.getLabel();
            if (label != null) {
                canvas.drawText(label, x, baseline, textPaint);
                x += textPaint.measureText(label) + gap * 3;
            }
        }
    }

    private void drawDescription(Canvas canvas, float baselineBottom) {
        if (description == null || !description.isEnabled() || description.getText() == null) {
            return;
        }
        textPaint.setTextSize(description.getTextSize());
        textPaint.setColor(description.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - gap, baselineBottom - textPaint.descent(), textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!prepare()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                // A drag past the touch slop only moves the selection to the entry nearest the
                // finger, and it never clears the selection. The library's chart, with its default
                // settings, also pans a zoomed view and zooms on pinch and double tap.
                if (dragging) {
                    select(event.getX(), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    select(event.getX(), true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // Selects the entry nearest in x to the touch. A tap on the entry already selected clears the
    // selection when toggle is set.
    private void select(float touchX, boolean toggle) {
        Entry nearest = null;
        int nearestSet = -1;
        float nearestDistance = Float.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(toPixelX(e.getX()) - touchX);
                if (distance < nearestDistance) {
                    nearest = e;
                    nearestSet = s;
                    nearestDistance = distance;
                }
            }
        }
        if (nearest == null) {
            return;
        }
        boolean same = highlighted != null && highlighted.getDataSetIndex() == nearestSet
                && highlighted.getX() == nearest.getX() && highlighted.getY() == nearest.getY();
        if (same && toggle) {
            highlighted = null;
            invalidate();
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else if (!same) {
            highlighted = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            invalidate();
            if (selectionListener != null) {
                selectionListener.onValueSelected(nearest, highlighted);
            }
        }
    }
}
