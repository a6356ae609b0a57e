package a0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx.core.content.ContextCompat's API 21 helper under its compiled name.
 */
public final class c_2 {

    private c_2() {
    }

    /** ContextCompat.getDrawable(context, id) */
    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
