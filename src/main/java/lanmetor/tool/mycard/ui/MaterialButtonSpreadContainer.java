package lanmetor.tool.mycard.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a MaterialButton and draws a soft halo spreading out around it, in the button's own
 * background colour, while the button is visible and enabled (the spectate button of the duel
 * details screen).
 */
public final class MaterialButtonSpreadContainer extends FrameLayout {

    /** How far the halo spreads beyond the button, in pixels (6dp). */
    private final float spread = 6 * Resources.getSystem().getDisplayMetrics().density;

    private final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF haloBounds = new RectF();

    public MaterialButtonSpreadContainer(@NonNull Context context) {
        this(context, null);
    }

    public MaterialButtonSpreadContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int room = Math.round(spread);
        // Keeps room for the halo unless the layout sets its own padding.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0
                && getPaddingBottom() == 0) {
            setPadding(room, room, room, room);
        }
        setClipToPadding(false);
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialButton && child.getVisibility() == VISIBLE
                    && child.isEnabled()) {
                drawHalo(canvas, (MaterialButton) child);
            }
        }
        super.dispatchDraw(canvas);
    }

    private void drawHalo(Canvas canvas, MaterialButton button) {
        ColorStateList tint = button.getBackgroundTintList();
        int color = tint != null ? tint.getDefaultColor() : button.getCurrentTextColor();
        haloPaint.setColor(color);
        haloPaint.setAlpha(56);
        haloBounds.set(button.getLeft() - spread, button.getTop() - spread,
                button.getRight() + spread, button.getBottom() + spread);
        float radius = button.getCornerRadius() + spread;
        canvas.drawRoundRect(haloBounds, radius, radius, haloPaint);
    }
}
