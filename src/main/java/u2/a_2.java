package u2;

import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

/**
 * com.google.android.material.shape.AbsoluteCornerSize under its compiled name. The real class is
 * final, so this is a CornerSize that hands on to one.
 */
public class a_2 implements CornerSize {
    public final AbsoluteCornerSize size;

    public a_2(float size) {
        this.size = new AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
