package u2;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * com.google.android.material.shape.ShapeAppearanceModel built from a builder, under its compiled
 * name. The real constructor from a builder is private, so this holds the built model; u2.h_2
 * takes it.
 */
public final class m_2 {
    public final ShapeAppearanceModel model;

    public m_2(k_2 builder) {
        this.model = builder.build();
    }
}
