package app.ui.shape;

import shape.CornerMeasure;
import shape.FixedCornerMeasure;

/**
 * Holds four corner sizes that cannot be reassigned.
 */
public final class ShapeCorners {
    public static final FixedCornerMeasure ZERO_SIZE;
    public final CornerMeasure topLeftCorner;
    public final CornerMeasure bottomLeftCorner;
    public final CornerMeasure bottomRightCorner;
    public final CornerMeasure topRightCorner;

    static {
        // A shared zero-size corner.
        ZERO_SIZE = new FixedCornerMeasure(0.0F);
    }

    /**
     * Arguments go top-left, top-right, bottom-left, bottom-right, unlike the field order.
     * Swapping them mirrors the shape.
     */
    public ShapeCorners(CornerMeasure topLeft, CornerMeasure topRight, CornerMeasure bottomLeft, CornerMeasure bottomRight) {
        this.topLeftCorner = topLeft;
        this.bottomLeftCorner = bottomLeft;
        this.bottomRightCorner = bottomRight;
        this.topRightCorner = topRight;
    }
}
