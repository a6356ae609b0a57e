/*
 * Builds and maintains a MaterialButton's background. The ripple's content is an InsetDrawable
 * around two stacked MaterialShapeDrawables: an outline stroked in the surface color with a
 * transparent fill, then the tinted, stroked fill. The ripple's mask is a white shape.
 * updateInternalShape reads every field once, builds the whole stack and sets it as the
 * background. updateStroke and setShapeAppearance edit the existing layers in place, reached by
 * index through getMaterialShapeDrawable and getMaskDrawable. updatePadding stores new vertical
 * insets, rebuilds unless skipBuild is set, and shifts the padding by the change.
 */
package app.ui.shape;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import lanmetor.tool.mycard.R;

public final class MaterialButtonHelper {
    /**
     * Whole pixels, cast to float for both the fill's stroke and the outline's stroke.
     */
    public int strokeWidth;
    /**
     * Applied only to the fill layer, once, at the end of each build.
     */
    public int elevation;
    public boolean enabled;
    public boolean ignoreInset;

    public final MaterialButton button;
    /**
     * Applied by the InsetDrawable around the two shape layers; the mask is not inset.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public boolean insetsApplied;

    public MaterialShapeDrawable maskDrawable;
    public int iconPadding;
    /**
     * Passed through RippleUtils.sanitizeRippleDrawableColor before it reaches the RippleDrawable.
     */
    public ColorStateList rippleColor;

    /**
     * Null until the first updateInternalShape; until then every getter here returns null and
     * updateStroke does nothing.
     */
    public RippleDrawable rippleDrawable;

    /**
     * One model shared by the outline, the fill and the mask, so all three keep the same outline.
     */
    public ShapeAppearanceModel shapeAppearance;

    public ColorStateList strokeColor;

    public PorterDuff.Mode tintMode;

    public ColorStateList backgroundTint;
    /**
     * When true, the outline layer strokes in colorSurface; otherwise it strokes in color 0, which
     * is fully transparent.
     */
    public boolean useSurfaceColor;

    /**
     * When true, updatePadding stores the insets and shifts the padding but does not rebuild the
     * drawables.
     */
    public boolean skipBuild = false;



    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.useSurfaceColor = false;
        this.ignoreInset = false;
        this.enabled = true;
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Follows ripple layer 0, then the InsetDrawable, then its LayerDrawable. true picks index 0,
     * the outline, and false picks index 1, the fill.
     */
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean surfaceColorStroke) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceColorStroke ? 1 : 0);
    }

    /**
     * As updateInternalShape builds it, the ripple holds the content at 0 and the mask at 1, so
     * index 1 is used. A ripple with more than two layers is read at index 2.
     */
    public final Shapeable getMaskDrawable() {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.rippleDrawable.getDrawable(2);
        }
        return (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    /**
     * Replaces every drawable on each call, so any change made to the old layers in place is lost
     * unless it is also held in the fields.
     */
    public final void updateInternalShape() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // Lets the fill apply the theme's elevation overlay, based on the button's context.
        backgroundDrawable.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, mode);
        }
        // The stroke width is set here and again in updateStroke, so both places must
        // stay in step.
        float strokeWidth = (float) this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        backgroundDrawable.setStrokeWidth(strokeWidth);
        backgroundDrawable.setStrokeColor(colorStateList);
        MaterialShapeDrawable surfaceColorStrokeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // A transparent fill leaves only this layer's stroke visible beneath the fill layer.
        surfaceColorStrokeDrawable.setTint(Color.TRANSPARENT);
        float strokeWidth2 = (float) this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0;
        surfaceColorStrokeDrawable.setStrokeWidth(strokeWidth2);
        surfaceColorStrokeDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));


        MaterialShapeDrawable mask = new MaterialShapeDrawable(this.shapeAppearance);
        this.maskDrawable = mask;
        // The mask, opaque white, limits the ripple to the shape.
        DrawableCompat.setTint(mask, Color.WHITE);
        // Only the shaped layers are inset, not the mask. getMaterialShapeDrawable depends on the outline
        // sitting at index 0 and the fill at 1.
        this.rippleDrawable = new RippleDrawable(RippleUtils.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceColorStrokeDrawable, backgroundDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
        this.button.setBackground(this.rippleDrawable);
        MaterialShapeDrawable background = getMaterialShapeDrawable(false);
        if (background != null) {
            background.setElevation((float) this.elevation);
            // Copies the button's current drawable state so the fresh fill matches pressed or
            // checked states at once.
            background.setState(this.button.getDrawableState());
        }
    }

    public final void updateStroke() {
        int surfaceColor;
        MaterialShapeDrawable backgroundDrawable = getMaterialShapeDrawable(false);
        MaterialShapeDrawable surfaceColorStrokeDrawable = getMaterialShapeDrawable(true);
        // Before the first build, both lookups return null and nothing changes; the stroke fields
        // are then used by the next build.
        if (backgroundDrawable != null) {
            float strokeWidth = (float) this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            backgroundDrawable.setStrokeWidth(strokeWidth);
            backgroundDrawable.setStrokeColor(colorStateList);
            if (surfaceColorStrokeDrawable != null) {
                float strokeWidth2 = (float) this.strokeWidth;
                if (this.useSurfaceColor) {
                    surfaceColor = MaterialColors.getColor(this.button, R.attr.colorSurface);
                } else {
                    surfaceColor = 0;
                }
                surfaceColorStrokeDrawable.setStrokeWidth(strokeWidth2);
                surfaceColorStrokeDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }

    /**
     * Example: top padding 20, old insetTop 6 and new insetTop 10 give a new top padding of 20 +
     * 10 - 6 = 24. Bottom works the same way.
     */
    public final void updatePadding(int newInsetTop, int newInsetBottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // The insets are fixed into the InsetDrawable at build time, so only a rebuild makes new
        // insets visible.
        if (!this.skipBuild) {
            updateInternalShape();
        }
        MaterialButton materialButton2 = this.button;
        int top = paddingTop + newInsetTop;
        int bottom = paddingBottom + newInsetBottom;
        // The relative setters keep the existing start and end padding in place for right-to-left
        // layouts.
        ViewCompat.setPaddingRelative(materialButton2, paddingStart, top - oldInsetTop, paddingEnd, bottom - oldInsetBottom);
    }

    /**
     * Stores the model and pushes it to each layer that already exists. Before the first build,
     * only the field changes, and the next build uses it.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        MaterialShapeDrawable backgroundDrawable = getMaterialShapeDrawable(false);
        if (backgroundDrawable != null) {
            backgroundDrawable.setShapeAppearanceModel(this.shapeAppearance);
        }
        MaterialShapeDrawable surfaceColorStrokeDrawable = getMaterialShapeDrawable(true);
        if (surfaceColorStrokeDrawable != null) {
            surfaceColorStrokeDrawable.setShapeAppearanceModel(this.shapeAppearance);
        }
        Shapeable mask = getMaskDrawable();
        if (mask != null) {
            mask.setShapeAppearanceModel(this.shapeAppearance);
        }
    }
}
