package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * androidx.core.view.ViewCompat's window-insets hook under an invented name.
 */
public final class ViewInsets {

    private ViewInsets() {
    }

    /**
     * ViewCompat.setOnApplyWindowInsetsListener.
     */
    public static void applyInsets(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
