/*
 * Holds a balloon's settings and their defaults. The constructor turns dp sizes into pixels using
 * the system display metrics and uses Integer.MIN_VALUE to mark sizes and ids that are not set.
 * Fields marked final keep their constructor values. The others can be changed by callers before
 * the balloon is built. BalloonAnimator reads animationResId, animationStyle, autoDismiss and
 * arrowOrientation from here when it picks an animation.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;

import androidx.lifecycle.LifecycleOwner;

import com.skydoves.balloon.OnBalloonDismissListener;

import kotlin.math.MathKt;

public final class BalloonOptions {
    public OnBalloonDismissListener listener;
    public LifecycleOwner lifecycleOwner;
    public float widthRatio;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public final int width;
    public final int maxWidth;
    public int defaultWidth;
    public final boolean autoDismiss;
    public final int arrowWidth;
    public int arrowSize;
    public float arrowPosition;
    public int arrowPositionRule;
    public final int arrowPositionRules;
    public ArrowOrientation arrowOrientation;
    public final float arrowRadius;
    public int backgroundColor;
    public float radius;
    public String text;
    public final int textColor;
    public float textSize;
    public final int textGravity;
    public final int textStyle;
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;
    public final float alpha;
    public final float cornerRadius;
    public final boolean dismissOnTouchOutside;
    public final boolean dismissOnClick;
    public final long showDuration;
    public final int iconWidth;
    public final int iconHeight;
    public int iconPosition;
    public final int iconMode;
    public final long animationDuration;
    public final int animationStyle;
    public final int animationResId;
    public final boolean isRtl;
    public final int rtlGravity;
    public boolean cancelable;
    public final boolean focusable;
    public final boolean clickable;

    /**
     * Sets each of the four paddings to 12 dp in pixels, rounded. For example, at a density of 3.0
     * each one becomes 36 px.
     */
    public final void applyDefaultPadding() {
        BalloonOptions balloonOptions = this;
        float f = 12;
        // Resources.getSystem() gives the system's display metrics, so any density override in the
        // constructor's context is ignored.
        balloonOptions.paddingLeft = MathKt.roundToInt(TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics()));
        balloonOptions.paddingTop = MathKt.roundToInt(TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics()));
        balloonOptions.paddingRight = MathKt.roundToInt(TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics()));
        balloonOptions.paddingBottom = MathKt.roundToInt(TypedValue.applyDimension(1, f, Resources.getSystem().getDisplayMetrics()));
    }

    public BalloonOptions(Context context) {
        width = Integer.MIN_VALUE;
        // Only x is kept, so maxWidth is the full screen width in pixels taken from the system
        // metrics.
        maxWidth = new Point(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels).x;
        defaultWidth = Integer.MIN_VALUE;
        // Being true by default, this makes BalloonAnimator choose a heartbeat that follows the
        // arrow's direction rather than the centered one.
        autoDismiss = true;
        arrowWidth = Integer.MIN_VALUE;
        // 12 dp, rounded to whole pixels like the paddings.
        arrowSize = MathKt.roundToInt(TypedValue.applyDimension(1, 12, Resources.getSystem().getDisplayMetrics()));
        arrowPosition = 0.5f;
        arrowPositionRule = 1;
        arrowPositionRules = 1;
        arrowOrientation = ArrowOrientation.BOTTOM;
        arrowRadius = 2.5f;
        backgroundColor = -16777216;
        // Kept as a float, unlike the int sizes that are rounded with roundToInt.
        radius = TypedValue.applyDimension(1, 5.0f, Resources.getSystem().getDisplayMetrics());
        text = "";
        textColor = -1;
        textSize = 12.0f;
        textGravity = 17;
        textStyle = 1;
        marginLeft = MathKt.roundToInt(TypedValue.applyDimension(1, 28, Resources.getSystem().getDisplayMetrics()));
        marginTop = MathKt.roundToInt(TypedValue.applyDimension(1, 28, Resources.getSystem().getDisplayMetrics()));
        marginRight = MathKt.roundToInt(TypedValue.applyDimension(1, 8, Resources.getSystem().getDisplayMetrics()));
        // Only the bottom margin is left at the unset marker. The other three get dp values.
        marginBottom = Integer.MIN_VALUE;
        alpha = 1.0f;
        cornerRadius = TypedValue.applyDimension(1, 2f, Resources.getSystem().getDisplayMetrics());
        dismissOnTouchOutside = true;
        dismissOnClick = true;
        showDuration = -1L;
        iconWidth = Integer.MIN_VALUE;
        iconHeight = Integer.MIN_VALUE;
        iconPosition = 3;
        iconMode = 2;
        animationDuration = 500L;
        animationStyle = 1;
        // Left unset, so BalloonAnimator chooses by animationStyle unless a resource id is given.
        animationResId = Integer.MIN_VALUE;
        isRtl = context.getResources().getConfiguration().getLayoutDirection() == 1;
        // Worked out once from isRtl, so it does not follow a later change in layout direction.
        rtlGravity = !isRtl ? 1 : -1;
        cancelable = true;
        focusable = true;
        clickable = true;
    }

    public final void resetDefaultWidth() {
        BalloonOptions balloonOptions = this;

        balloonOptions.defaultWidth = MathKt.roundToInt(TypedValue.applyDimension(1, Integer.MIN_VALUE, Resources.getSystem().getDisplayMetrics()));
    }

    // The three below are written by the duel list's filter tip (DuelUiObserver); the balloon
    // draws without them.

    public float arrowAlpha;

    /** The text size in sp. */
    public float textSizeSp;

    /** The balloon animation, its ordinal + 1 (2 = elastic). */
    public int style;
}
