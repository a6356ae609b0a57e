package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * com.google.android.material.shape.MaterialShapeDrawable under another invented name (see
 * ShapedDrawable).
 */
public class OutlineDrawable extends ShapedDrawable {
    public OutlineDrawable(ShapeAppearanceModel model) {
        super(model);
    }
}
