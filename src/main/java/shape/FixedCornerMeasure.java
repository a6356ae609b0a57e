package shape;

import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;

/**
 * com.google.android.material.shape.AbsoluteCornerSize under an invented name. The real class is
 * final, so this hands on to one.
 */
public final class FixedCornerMeasure implements CornerMeasure {
    public final AbsoluteCornerSize size;

    public FixedCornerMeasure(float size) {
        this.size = new AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
