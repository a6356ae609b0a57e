/*
 * Measures and places children in wrapping rows. onMeasure adds up each row's child widths plus
 * horizontal margins and starts a new row when the next child would pass the inner width. onLayout
 * repeats the same walk to place the children and mirrors each row in right-to-left layouts. Both
 * passes skip GONE children and cast every child's params to MarginLayoutParams, which the
 * layout-params overrides guarantee.
 */
package lanmetor.tool.mycard.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lays its children out in rows from the start, moving to a new row when the next child does not
 * fit the width (the tag chips of a duel row). Children keep their wrap_content sizes; their
 * margins are the gaps between them.
 */
public final class FlowLayout extends ViewGroup {

    public FlowLayout(@NonNull Context context) {
        this(context, null);
    }

    public FlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a width limit everything goes into one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        // This is the inner width the rows must fit. Example: an exact width of 300 px with 10 px
        // padding on each side leaves 280, so children with outer widths of 120, 120 and 100 form
        // rows of 240 and 100.
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole parent spec with nothing used, not against
            // the space left in its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The rowWidth > 0 test places a child wider than the whole row alone on the current
            // row, rather than leaving an empty row before it.
            if (rowWidth > 0 && bounded && rowWidth + w > available) {
                widest = Math.max(widest, rowWidth);
                height += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
        }
        widest = Math.max(widest, rowWidth);
        height += rowHeight;
        int width = Math.max(widest + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        // resolveSize keeps an exact spec's size and caps the content size at an at-most spec.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int start = getPaddingLeft();
        int end = r - l - getPaddingRight();
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int x = start;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int outerWidth = w + lp.leftMargin + lp.rightMargin;
            // This is the same wrap rule as onMeasure, with end - start as the width, so at the
            // measured width the rows break at the same children.
            if (x > start && x + outerWidth > end) {
                x = start;
                y += rowHeight;
                rowHeight = 0;
            }
            int left = x + lp.leftMargin;
            // Example: with start 10 and end 290, a child at left 20 with width 50 moves to left
            // 230. Its right edge then lies 10 px from end, just as its left edge lay 10 px from
            // start.
            if (rtl) {
                // Mirrors the row so that it starts at the right edge.
                left = start + end - left - w;
            }
            child.layout(left, y + lp.topMargin, left + w, y + lp.topMargin + h);
            x += outerWidth;
            // The row height includes vertical margins, matching the heights that onMeasure adds
            // up.
            rowHeight = Math.max(rowHeight, h + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes ViewGroup convert them through
     * generateLayoutParams(LayoutParams) when a child is added, so the MarginLayoutParams casts
     * hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
