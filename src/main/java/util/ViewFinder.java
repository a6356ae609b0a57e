package util;

import android.view.View;

/**
 * androidx.viewbinding.ViewBindings under another invented name; findChildView is
 * findChildViewById.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(View rootView, int id) {
        return ViewUtils.findChildViewById(rootView, id);
    }
}
