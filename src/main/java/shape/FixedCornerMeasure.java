package shape;

/**
 * com.google.android.material.shape.AbsoluteCornerSize under an invented name: u2.a_2, which
 * hands on to one because the real class is final, as a CornerMeasure.
 */
public final class FixedCornerMeasure extends u2.a_2 implements CornerMeasure {

    public FixedCornerMeasure(float size) {
        super(size);
    }
}
