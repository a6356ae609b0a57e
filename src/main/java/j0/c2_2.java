package j0;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/**
 * androidx.core.view.WindowInsetsCompat under its compiled name.
 */
public final class c2_2 extends WindowInsetsCompat {

    public c2_2(WindowInsetsCompat insets) {
        super(insets);
    }

    /**
     * toWindowInsetsCompat(insets, view).
     */
    public static c2_2 h(View view, WindowInsets insets) {
        return new c2_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    /**
     * getInsets(typeMask), as c0.g_2 (androidx.core.graphics.Insets under its compiled name).
     */
    public final c0.g_2 a(int typeMask) {
        return c0.g_2.of(getInsets(typeMask));
    }
}
