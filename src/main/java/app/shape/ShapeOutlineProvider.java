package app.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import u2.h_2;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
  public final ShapeableImageView shapeView;

  public ShapeOutlineProvider(final ShapeableImageView shapeView) {
    this.shapeView = shapeView;
  }

  public final Rect bounds = new Rect();

  @Override
  public final void getOutline(final View view, final Outline outline) {
    final var shapeView = (ShapedImageView) this.shapeView;
    // Without s there is nothing to shape, so the outline stays as passed in.
    if (shapeView.s == null) return;
    // Built once from s, then reused on every later call.
    if (shapeView.r == null) {
      shapeView.r = new h_2(shapeView.s);
    }
    // Float bounds are rounded into the one reused Rect, so no Rect is allocated per call.
    shapeView.l.round(bounds);
    shapeView.r.setBounds(bounds);
    shapeView.r.getOutline(outline);
  }
}
