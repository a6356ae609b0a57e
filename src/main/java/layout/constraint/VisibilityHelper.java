/*
 * A ConstraintHelper that reads two flags from its XML attributes in init. When attached inside a
 * ConstraintLayout, it copies its visibility to each referenced view and adds its positive
 * elevation to their translationZ, depending on those flags. Later changes to its own visibility
 * or elevation call applyLayoutFeatures.
 */
package layout.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.solver.widgets.Helper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

/**
 * Helper that can pass its own visibility and elevation on to the views it references.
 */
public abstract class VisibilityHelper extends ConstraintHelper {

    public boolean applyVisibilityOnAttach;
    public boolean applyElevationOnAttach;

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);

            // Only the presence of index 6 or 22 counts, not its value, so any value given for
            // those attributes turns the flag on.
            for (int i = 0; i < a.getIndexCount(); i++) {
                int attr = a.getIndex(i);
                if (attr == 6) {
                    this.applyVisibilityOnAttach = true;
                } else if (attr == 22) {
                    this.applyElevationOnAttach = true;
                }
            }
            a.recycle();
        }
    }

    public abstract void onMeasure(Helper layout, int widthMeasureSpec, int heightMeasureSpec);

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // With neither flag set, attaching changes no referenced view.
        if (this.applyVisibilityOnAttach || this.applyElevationOnAttach) {
            ViewParent viewParent = getParent();
            // Views are looked up through the parent, so any other parent leaves them unchanged.
            if (viewParent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) viewParent;
                int visible = getVisibility();
                float elevation = getElevation();

                View view;
                for (int i = 0; i < this.mCount; i++) {
                    int id = this.mIds[i];
                    view = constraintLayout.getViewById(id);
                    // Ids with no matching view in the layout are skipped.
                    if (view != null) {
                        if (this.applyVisibilityOnAttach) {
                            view.setVisibility(visible);
                        }
                        // The elevation is added to the view's current translationZ rather than
                        // replacing it; zero or negative elevation adds nothing.
                        if (this.applyElevationOnAttach && elevation > 0.0F) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout container) {
        applyLayoutFeatures(container);
    }

    public VisibilityHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // Runs after the new elevation is set, so applyLayoutFeatures reads the updated value.
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Runs after the new visibility is set, so applyLayoutFeatures sees it.
        applyLayoutFeatures();
    }
}
