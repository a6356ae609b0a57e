package widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

/**
 * Forwards child add and remove events to the layout's own hierarchy listener (mOnHierarchyChangeListener), if one is set.
 */
public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener listener = CoordinatorLayoutAccess.getOnHierarchyChangeListener(layout);
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // onChildViewsChanged(2) runs before the forwarded listener, and on every removal even when no listener is
        // set.
        CoordinatorLayoutAccess.onChildViewsChanged(layout, 2);
        if (CoordinatorLayoutAccess.getOnHierarchyChangeListener(layout) != null) {
            CoordinatorLayoutAccess.getOnHierarchyChangeListener(layout).onChildViewRemoved(parent, child);
        }
    }
}
