package viewutil;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import graphics.EdgeInsets;

/**
 * androidx.core.view.WindowInsetsCompat under an invented name; wrap is toWindowInsetsCompat and
 * insetsOf(typeMask) is getInsets(typeMask), given as graphics.EdgeInsets.
 */
public final class InsetsCompat extends WindowInsetsCompat {
    public InsetsCompat(WindowInsetsCompat insets) {
        super(insets);
    }

    public static InsetsCompat wrap(View view, WindowInsets insets) {
        return new InsetsCompat(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public EdgeInsets insetsOf(int typeMask) {
        return new EdgeInsets(getInsets(typeMask));
    }
}
