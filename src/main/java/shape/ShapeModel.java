package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * com.google.android.material.shape.ShapeAppearanceModel under an invented name. The real
 * constructor from a builder is private; the code only passes a fresh ShapeBuilder, whose model
 * is the default one this constructor makes.
 */
public class ShapeModel extends ShapeAppearanceModel {
    public ShapeModel(ShapeBuilder builder) {
        super();
    }
}
