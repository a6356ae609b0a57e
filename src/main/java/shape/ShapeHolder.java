package shape;

import com.google.android.material.shape.Shapeable;

/**
 * com.google.android.material.shape.Shapeable under an invented name.
 */
public interface ShapeHolder extends Shapeable {
}
