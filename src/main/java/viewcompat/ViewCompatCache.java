package viewcompat;

import java.util.WeakHashMap;

/**
 * A static map of androidx.core.view.ViewCompat under an invented name. The code reads it only to
 * load the class.
 */
public final class ViewCompatCache {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewCompatCache() {
    }
}
