/*
 * Draws growing, fading circles in a square whose corner sits at the canvas origin, with the
 * square's size taken from the drawable's bounds. SpinnerUpdateListener is registered on the
 * animator built here. On each frame it advances progress and calls invalidateSelf, which leads
 * back into draw. draw maps each dot's progress to a square and an alpha. A non-negative
 * fadeRemaining scales every alpha, and once the listener counts it down to zero the animator is
 * cancelled.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.internal.Ref;

public final class SpinnerDrawable extends Drawable {
    public final int dotCount;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each entry is one dot's growth in [0, 1); draw skips entries that are zero or negative.
     */
    public final float[] progress = new float[3];
    public final ValueAnimator animator;
    public int color=0xFFFF0000;
    public final RectF bounds = new RectF();
    public float radius;
    public int offset;
    public int alpha = 255;
    /**
     * The default -1 leaves alpha alone; a non-negative value multiplies every dot's alpha by that
     * factor.
     */
    public float fadeRemaining = -1;

    {
        // The paint reads color only here, once per instance, so later writes to the color field
        // do not reach it.
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.dotCount=3;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,1);
        Ref.FloatRef lastFraction = new Ref.FloatRef();
        valueAnimator.addUpdateListener((new SpinnerUpdateListener(lastFraction,this,valueAnimator)));
        valueAnimator.setInterpolator(new LinearInterpolator());
        // The listener adds each frame's change in fraction to every dot, so a dot grows from zero
        // to full about once per 3.6 s cycle; this class builds the animator but never starts it.
        valueAnimator.setDuration(3600);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator = valueAnimator;
    }

    @Override
    public final void draw(Canvas canvas) {
        float side = radius - offset;

        int count = dotCount;
        int drawn = 0;

        // the extra pass with i == count draws a fully grown, opaque dot once any other dot was drawn
        for (int i = 0; i <= count; i++) {
            // The extra pass uses progress 0, which gives a dot of radius offset at the centre.
            float p = i == count ? 0.0F : progress[i];

            if (!(p >= 0.0F) || (p == 0.0F && i != count)){
                continue;
            }

            if (i == count && drawn == 0) {
                break;
            }

            drawn = 1;
            // Example: radius 50, offset 0, p 0.25 gives side 50, left and top 37.5, right and
            // bottom 62.5, and alpha 0.75 times alpha; as p nears 1 the square nears 0..100.
            bounds.left = (1 - p) * side;
            bounds.right = radius + offset + p * side;
            bounds.top = (1 - p) * side;
            bounds.bottom = radius + offset + p * side;

            boolean stationary = (p == 0.0F);
            // The p == 0 pass is drawn at 255 whatever setAlpha stored, though a fade still scales
            // it below.
            paint.setAlpha(stationary ? 255 : (int) ((1 - p) * alpha));

            if (fadeRemaining >= 0){
                paint.setAlpha((int) (paint.getAlpha() * fadeRemaining));
            }
            bounds.offset(0, 0);
            canvas.drawOval(bounds, paint);
        }
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    @Override
    public final int getOpacity() {
        // Translucent, because each dot gets its own partial alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        int height = bounds.height();

        // The dots fit the shorter side: bounds of 200 by 120 give radius 60.
        float minSide = (float) (width > height ? height : width);

        radius = minSide / 2.0F ;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Stored only as the ceiling for the growing dots' alpha; draw resets the paint's alpha on
        // every call.
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
