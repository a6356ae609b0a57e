package app.shape;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import u2.h_2;

/**
 * A ShapeableImageView that exposes, under the library's compiled names, what its outline provider
 * (ShapeOutlineProvider) reads: s the shape, r the drawable built from it (null until built, and
 * again after the shape changes) and l the content bounds.
 */
public class ShapedImageView extends ShapeableImageView {
    public ShapeAppearanceModel s;
    public h_2 r;
    public final RectF l = new RectF();

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        s = getShapeAppearanceModel();
    }

    @Override
    public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel model) {
        super.setShapeAppearanceModel(model);
        s = model;
        r = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        l.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }
}
