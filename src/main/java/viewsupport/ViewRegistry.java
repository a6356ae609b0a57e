package viewsupport;

import java.util.WeakHashMap;

/**
 * A static map of androidx.core.view.ViewCompat under another invented name. The code reads it
 * only to load the class.
 */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
