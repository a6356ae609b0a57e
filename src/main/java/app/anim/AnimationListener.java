package app.anim;

import android.view.View;

import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Kind 0 forwards the grouped start and end of an {@link AnimationSet};
 * kind 1 applies a visibility to the wrapped view unless the animation was cancelled.
 */
public final class AnimationListener extends ViewPropertyAnimatorListenerAdapter {
    /**
     * Kind 0 counts the animations that have ended so far; kind 1 holds the visibility to apply
     * when the animation ends.
     */
    public int index;

    public final Object owner;

    public boolean cancelled = false;

    public final int kind;

    public AnimationListener(AnimationSet owner) {
        this.kind = 0;
        this.owner = owner;
        this.index = 0;
    }

    public AnimationListener(ToolbarWidgetWrapper owner, int visibility) {
        this.kind = 1;
        this.owner = owner;
        this.index = visibility;
    }

    @Override
    public final void onAnimationStart(View view) {
        switch (kind) {
            case 0:

                // Only the first onAnimationStart of a run is forwarded, so the shared listener sees one start
                // for the whole set. The flag is cleared again once every animation has ended.
                if (!cancelled) {
                    cancelled = true;
                    ViewPropertyAnimatorListener listener = ((AnimationSet) owner).listener;
                    if (listener != null) {
                        listener.onAnimationStart(null);
                    }
                }
                break;
            default:

                ((ToolbarWidgetWrapper) owner).getViewGroup().setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onAnimationCancel(View view) {
        switch (kind) {
            case 1:

                // Marks the run as cancelled so that onAnimationEnd does not apply the stored visibility.
                cancelled = true;
                break;
        }
    }

    @Override
    public final void onAnimationEnd(View view) {
        switch (kind) {
            case 0:

                AnimationSet set = (AnimationSet) owner;
                // The end is forwarded only when every animation in the set has called onAnimationEnd. With
                // three animations, the third call reports it.
                if (++index == set.animations.size()) {
                    ViewPropertyAnimatorListener listener = set.listener;
                    if (listener != null) {
                        listener.onAnimationEnd(null);
                    }
                    // Resetting the counter, guard and started flag lets the same set be started
                    // again.
                    index = 0;
                    cancelled = false;
                    set.started = false;
                }
                break;
            default:

                if (!cancelled) {
                    ((ToolbarWidgetWrapper) owner).getViewGroup().setVisibility(index);
                }
                break;
        }
    }
}
