package u2;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * com.google.android.material.shape.MaterialShapeDrawable under its compiled name. h stands for
 * its private drawable state: h.a is the shape appearance model, and h.strokeWidth, once written,
 * is applied by the next invalidateSelf().
 */
public class h_2 extends MaterialShapeDrawable {
    public final State h;

    public h_2(ShapeAppearanceModel model) {
        super(model);
        this.h = new State(model, getStrokeWidth());
    }

    /**
     * The model that u2.m_2 built from a u2.k_2.
     */
    public void setShapeAppearanceModel(m_2 model) {
        setShapeAppearanceModel(model.model);
    }

    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        super.setShapeAppearanceModel(model);
        if (h != null) {
            h.a = model;
        }
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        if (h != null) {
            h.strokeWidth = strokeWidth;
        }
        super.setStrokeWidth(strokeWidth);
    }

    @Override
    public void invalidateSelf() {
        // setStrokeWidth invalidates again, and then the widths agree.
        if (h != null && h.strokeWidth != getStrokeWidth()) {
            setStrokeWidth(h.strokeWidth);
            return;
        }
        super.invalidateSelf();
    }

    public static final class State {
        public ShapeAppearanceModel a;
        public float strokeWidth;

        State(ShapeAppearanceModel a, float strokeWidth) {
            this.a = a;
            this.strokeWidth = strokeWidth;
        }
    }
}
