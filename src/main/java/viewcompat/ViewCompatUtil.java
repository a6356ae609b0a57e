package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * androidx.core.view.ViewCompat under an invented name.
 */
public final class ViewCompatUtil {
    private ViewCompatUtil() {
    }

    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }
}
