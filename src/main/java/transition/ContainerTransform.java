package transition;

import android.content.Context;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.transition.TransitionValues;

import com.google.android.material.transition.platform.MaterialContainerTransform;

/**
 * com.google.android.material.transition.platform.MaterialContainerTransform under an invented
 * name. The real class is final, so this is a set holding one. Its setters are written as fields
 * here; a written field reaches the transform when the transition captures its values. fitMode is
 * the transform's fade mode: 3, the only value written, exists only as FADE_MODE_THROUGH.
 */
public class ContainerTransform extends TransitionSet {
    public Integer scrimColor;
    public Float startElevation;
    public Float endElevation;
    public Integer fitMode;

    public ContainerTransform(Context context, boolean entering) {
        addTransition(new MaterialContainerTransform(context, entering));
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        applyFields();
        super.captureStartValues(values);
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        applyFields();
        super.captureEndValues(values);
    }

    /**
     * A clone holds clones of the transform, so the fields go to whatever transform it holds now.
     */
    private void applyFields() {
        for (int i = 0; i < getTransitionCount(); i++) {
            Transition child = getTransitionAt(i);
            if (!(child instanceof MaterialContainerTransform)) {
                continue;
            }
            MaterialContainerTransform transform = (MaterialContainerTransform) child;
            if (scrimColor != null) {
                transform.setScrimColor(scrimColor);
            }
            if (startElevation != null) {
                transform.setStartElevation(startElevation);
            }
            if (endElevation != null) {
                transform.setEndElevation(endElevation);
            }
            if (fitMode != null) {
                transform.setFadeMode(fitMode);
            }
        }
    }
}
