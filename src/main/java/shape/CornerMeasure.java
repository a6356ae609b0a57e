package shape;

import com.google.android.material.shape.CornerSize;

/**
 * com.google.android.material.shape.CornerSize under an invented name.
 */
public interface CornerMeasure extends CornerSize {
}
