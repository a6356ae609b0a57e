package app.shape;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A ShapeableImageView that exposes, under the library's own (private) field names, what its
 * outline provider (ShapeOutlineProvider) reads: the shape, the shadow drawable built from it (null
 * until built, and again after the shape changes) and the content bounds.
 */
public class ShapedImageView extends ShapeableImageView {
    public ShapeAppearanceModel shapeAppearanceModel;
    public MaterialShapeDrawable shadowDrawable;
    public final RectF destination = new RectF();

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeAppearanceModel = getShapeAppearanceModel();
    }

    @Override
    public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel model) {
        super.setShapeAppearanceModel(model);
        shapeAppearanceModel = model;
        shadowDrawable = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        destination.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }
}
