package j0;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/**
 * androidx.core.view.OneShotPreDrawListener's factory under its compiled name.
 */
public final class z_2 {

    private z_2() {
    }

    /**
     * OneShotPreDrawListener.add: runs the action once, just before the view is next drawn.
     */
    public static OneShotPreDrawListener a(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
