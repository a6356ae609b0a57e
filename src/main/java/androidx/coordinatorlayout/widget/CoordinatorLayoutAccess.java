package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

/**
 * Reaches the package-private members of CoordinatorLayout that the library copies in package
 * widget use: its hierarchy listener set from outside, and the dispatch of child view changes.
 */
public final class CoordinatorLayoutAccess {
    private CoordinatorLayoutAccess() {
    }

    /** layout.mOnHierarchyChangeListener */
    public static ViewGroup.OnHierarchyChangeListener getOnHierarchyChangeListener(CoordinatorLayout layout) {
        return layout.mOnHierarchyChangeListener;
    }

    /** layout.onChildViewsChanged(type) */
    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }
}
