package layout.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * androidx.constraintlayout.widget.ConstraintHelper with the members of its constraintlayout 2
 * form that the helpers here use: count and ids mirror mCount and mIds, applyFeatures and
 * refreshFeatures are applyLayoutFeatures, prepareLayout is applyLayoutFeaturesInConstraintSet
 * (which constraintlayout 1.1.3 never calls).
 */
public abstract class ConstraintHelper extends androidx.constraintlayout.widget.ConstraintHelper {
    public int count;
    public int[] ids;

    public ConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        syncIds();
    }

    @Override
    public void setReferencedIds(int[] ids) {
        super.setReferencedIds(ids);
        syncIds();
    }

    @Override
    public void updatePreLayout(ConstraintLayout container) {
        super.updatePreLayout(container);
        syncIds();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        syncIds();
    }

    private void syncIds() {
        count = mCount;
        ids = mIds;
    }

    public void prepareLayout(ConstraintLayout container) {
    }

    /** Gives the referenced views this helper's visibility, and adds its elevation to theirs. */
    public void applyFeatures(ConstraintLayout container) {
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

    public void refreshFeatures() {
        ViewParent parent = getParent();
        if (parent instanceof ConstraintLayout) {
            applyFeatures((ConstraintLayout) parent);
        }
    }
}
