package app.anim;

import android.view.View;

import androidx.appcompat.widget.k4_2;

import j0.l1_2;
import j0.m1_2;

/**
 * Kind 0 forwards the grouped start and end of an {@link AnimationSet};
 * kind 1 applies a visibility to the wrapped view unless the animation was cancelled.
 */
public final class AnimationListener extends m1_2 {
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

    public AnimationListener(k4_2 owner, int visibility) {
        this.kind = 1;
        this.owner = owner;
        this.index = visibility;
    }

    @Override
    public final void c() {
        switch (kind) {
            case 0:

                // Only the first c() of a run is forwarded, so the shared listener sees one start
                // for the whole set. The flag is cleared again once every animation has ended.
                if (!cancelled) {
                    cancelled = true;
                    l1_2 listener = ((AnimationSet) owner).listener;
                    if (listener != null) {
                        listener.c();
                    }
                }
                break;
            default:

                ((k4_2) owner).a.setVisibility(0);
                break;
        }
    }

    @Override
    public final void b(View view) {
        switch (kind) {
            case 1:

                // Marks the run as cancelled so that a() does not apply the stored visibility.
                cancelled = true;
                break;
        }
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0:

                AnimationSet set = (AnimationSet) owner;
                // The end is forwarded only when every animation in the set has called a(). With
                // three animations, the third call reports it.
                if (++index == set.animations.size()) {
                    l1_2 listener = set.listener;
                    if (listener != null) {
                        listener.a();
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
                    ((k4_2) owner).a.setVisibility(index);
                }
                break;
        }
    }
}
