/*
 * Immutable holder of four CornerSize values, one per corner, plus a shared absolute corner size
 * of zero.
 */
package app.ui.shape;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeCorners {
    public static final AbsoluteCornerSize ZERO_SIZE;
    public final CornerSize topLeftCorner;
    public final CornerSize bottomLeftCorner;
    public final CornerSize bottomRightCorner;
    public final CornerSize topRightCorner;

    static {
        ZERO_SIZE = new AbsoluteCornerSize(0.0F);
    }

    /**
     * The parameters run top-left, top-right, bottom-left, bottom-right, which is not the field
     * order, so callers must follow the parameter order.
     */
    public ShapeCorners(CornerSize topLeft, CornerSize topRight, CornerSize bottomLeft, CornerSize bottomRight) {
        this.topLeftCorner = topLeft;
        this.bottomLeftCorner = bottomLeft;
        this.bottomRightCorner = bottomRight;
        this.topRightCorner = topRight;
    }
}
