package shape;

/**
 * com.google.android.material.shape.ShapeAppearanceModel.Builder under an invented name. The code
 * only makes a fresh one to build the default model (see ShapeModel).
 */
public final class ShapeBuilder {
}
