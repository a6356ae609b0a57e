package app.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
  public final ShapeableImageView shapeView;

  public ShapeOutlineProvider(final ShapeableImageView shapeView) {
    this.shapeView = shapeView;
  }

  public final Rect bounds = new Rect();

  @Override
  public final void getOutline(final View view, final Outline outline) {
    final var shapeView = (ShapedImageView) this.shapeView;
    // Without a shape there is nothing to shape, so the outline stays as passed in.
    if (shapeView.shapeAppearanceModel == null) return;
    // Built once from the shape, then reused on every later call.
    if (shapeView.shadowDrawable == null) {
      shapeView.shadowDrawable = new MaterialShapeDrawable(shapeView.shapeAppearanceModel);
    }
    // Float bounds are rounded into the one reused Rect, so no Rect is allocated per call.
    shapeView.destination.round(bounds);
    shapeView.shadowDrawable.setBounds(bounds);
    shapeView.shadowDrawable.getOutline(outline);
  }
}
