package u2;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * com.google.android.material.shape.ShapeAppearanceModel.Builder under its compiled name. The real
 * class is final, so this keeps the corner sizes, e/f/g/h = top left, top right, bottom right,
 * bottom left, starting from the given model; u2.m_2 builds the model from them.
 */
public final class k_2 {
    public final ShapeAppearanceModel model;
    public CornerSize e;
    public CornerSize f;
    public CornerSize g;
    public CornerSize h;

    public k_2(ShapeAppearanceModel model) {
        this.model = model;
        this.e = model.getTopLeftCornerSize();
        this.f = model.getTopRightCornerSize();
        this.g = model.getBottomRightCornerSize();
        this.h = model.getBottomLeftCornerSize();
    }

    public ShapeAppearanceModel build() {
        return model.toBuilder()
                .setTopLeftCornerSize(e)
                .setTopRightCornerSize(f)
                .setBottomRightCornerSize(g)
                .setBottomLeftCornerSize(h)
                .build();
    }
}
