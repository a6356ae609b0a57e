package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Holds CoordinatorLayout under the compiled member names that the copies in package widget use.
 */
public final class CompiledNames {
    private CompiledNames() {
    }

    /**
     * x_3 is mOnHierarchyChangeListener (the listener set from outside) and q(type) is
     * onChildViewsChanged(type).
     */
    public static class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
        public ViewGroup.OnHierarchyChangeListener x_3;

        public CoordinatorLayout(Context context) {
            super(context);
        }

        public CoordinatorLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
            super.setOnHierarchyChangeListener(listener);
            x_3 = mOnHierarchyChangeListener;
        }

        public final void q(int type) {
            onChildViewsChanged(type);
        }
    }
}
