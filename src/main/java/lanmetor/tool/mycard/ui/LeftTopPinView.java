package lanmetor.tool.mycard.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.PinPartFactory;
import app.feature.DispatchAction;

import lanmetor.tool.mycard.R;

/**
 * The pin mark in the top-left corner of a pinned duel row: a quarter-ellipse filled with the pin
 * colour, following the row's rounded corner, with the pin icon inside it.
 *
 * <p>The fill paint and the outline come from {@link PinPartFactory} (kinds 0 and 1). The icon,
 * the push pin at 85% of the square inscribed in the quarter circle, centred in it, comes from
 * {@link DispatchAction}'s default kind. Outline and icon are built on the first draw after each
 * size change.
 */
public final class LeftTopPinView extends View {

    /** Radius of the row's top-left corner in pixels (12dp, as in bg_item_duel). */
    public static final float cornerRadius = 12 * Resources.getSystem().getDisplayMetrics().density;

    @ColorInt
    private final int pinColor;

    @Nullable
    private Paint paint;

    @Nullable
    private Path path;

    @Nullable
    private Drawable pin;

    public LeftTopPinView(@NonNull Context context) {
        this(context, null);
    }

    public LeftTopPinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pinColor = context.getColor(R.color.pin);
    }

    @ColorInt
    public static int getPinColor(@NonNull LeftTopPinView view) {
        return view.pinColor;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The outline and the icon bounds follow the size, so they are built again.
        path = null;
        pin = null;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (paint == null) {
            paint = (Paint) new PinPartFactory(this, 0).invoke();
        }
        if (path == null) {
            path = (Path) new PinPartFactory(this, 1).invoke();
        }
        if (pin == null) {
            pin = (Drawable) new DispatchAction(getContext(), 0, this).invoke();
        }
        canvas.drawPath(path, paint);
        if (pin != null) {
            pin.draw(canvas);
        }
    }
}
