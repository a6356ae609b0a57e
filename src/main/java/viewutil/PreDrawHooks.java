package viewutil;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/**
 * androidx.core.view.OneShotPreDrawListener under an invented name; addOnce is add.
 */
public final class PreDrawHooks {
    private PreDrawHooks() {
    }

    public static OneShotPreDrawListener addOnce(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
