package widget;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

import fab.FabController;

/**
 * Pre-draw hook. Mode 0 targets a CoordinatorLayout; any other mode targets a FabController.
 */
public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final int mode;
    public final Object target;

    @Override
    public final boolean onPreDraw() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                CoordinatorLayoutAccess.onChildViewsChanged((CoordinatorLayout) obj, 0);
                // Returning true lets the current draw pass go ahead.
                return true;
            default:
                FabController this$0 = (FabController) obj;
                float rotation = this$0.view.getRotation();
                // Exact float comparison, so updateFromViewRotation runs only when the view's rotation
                // changed since the last frame.
                if (this$0.rotation != rotation) {
                    this$0.rotation = rotation;
                    this$0.updateFromViewRotation();
                }
                return true;
        }
    }

    public CoordinatorPreDrawListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
