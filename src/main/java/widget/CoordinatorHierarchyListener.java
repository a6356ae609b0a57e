package widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CompiledNames.CoordinatorLayout;

/**
 * Forwards child add and remove events to the layout's x_3 listener, if one is set.
 */
public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener listener = layout.x_3;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout layout = this.layout;
        // q(2) runs before the forwarded listener, and on every removal even when no listener is
        // set.
        layout.q(2);
        if (layout.x_3 != null) {
            layout.x_3.onChildViewRemoved(parent, child);
        }
    }
}
