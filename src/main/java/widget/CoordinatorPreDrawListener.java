/*
 * Pre-draw callback with two uses, chosen by mode. Mode 0 casts target to CoordinatorLayout and
 * calls onChildViewsChanged with 0 before every frame. Any other mode treats target as a
 * FabController and resyncs it when its view's rotation changes. Both branches return true, so the
 * frame is always drawn.
 */
package widget;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

import fab.FabController;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int mode;
    /**
     * Its type must match mode (CoordinatorLayout for 0, FabController otherwise), or onPreDraw
     * throws ClassCastException.
     */
    public final Object target;

    @Override
    public final boolean onPreDraw() {
        switch (this.mode) {
            case 0:
                CoordinatorLayoutAccess.onChildViewsChanged((CoordinatorLayout) target, 0);
                return true;
            default:
                FabController fab = (FabController) target;
                float rotation = fab.view.getRotation();
                // Exact float comparison, so updateFromViewRotation runs only when the view's rotation
                // changed since the last frame.
                if (fab.rotation != rotation) {
                    fab.rotation = rotation;
                    fab.updateFromViewRotation();
                }
                return true;
        }
    }

    public CoordinatorPreDrawListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
