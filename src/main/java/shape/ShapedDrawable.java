package shape;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * com.google.android.material.shape.MaterialShapeDrawable under an invented name (through u2.h_2,
 * its compiled name, which the code also casts it to). state stands for the private drawable
 * state: state.strokeWidth, once written, is applied by the next invalidateSelf().
 * attachContext is initializeElevationOverlay.
 */
public class ShapedDrawable extends u2.h_2 implements ShapeHolder {
    public final State state;

    public ShapedDrawable(ShapeAppearanceModel model) {
        super(model);
        this.state = h;
    }

    public void attachContext(Context context) {
        initializeElevationOverlay(context);
    }
}
