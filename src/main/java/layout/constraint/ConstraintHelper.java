package layout.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * androidx.constraintlayout.widget.ConstraintHelper with the members of its constraintlayout 2
 * form that the helpers here use: applyLayoutFeatures and applyLayoutFeaturesInConstraintSet
 * (which constraintlayout 1.1.3 never calls).
 */
public abstract class ConstraintHelper extends androidx.constraintlayout.widget.ConstraintHelper {

    public ConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyLayoutFeaturesInConstraintSet(ConstraintLayout container) {
    }

    /** Gives the referenced views this helper's visibility, and adds its elevation to theirs. */
    public void applyLayoutFeatures(ConstraintLayout container) {
        int visibility = getVisibility();
        float elevation = getElevation();
        for (int i = 0; i < mCount; i++) {
            View view = container.getViewById(mIds[i]);
            if (view != null) {
                view.setVisibility(visibility);
                if (elevation > 0.0F) {
                    view.setTranslationZ(view.getTranslationZ() + elevation);
                }
            }
        }
    }

    public void applyLayoutFeatures() {
        ViewParent parent = getParent();
        if (parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }
}
