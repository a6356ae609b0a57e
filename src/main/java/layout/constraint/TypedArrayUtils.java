package layout.constraint;

import android.content.res.TypedArray;

/**
 * ConstraintSet's private lookupID: a resource id, else the attribute's integer, else def.
 */
final class TypedArrayUtils {
    private TypedArrayUtils() {
    }

    static int lookupID(TypedArray a, int index, int def) {
        int id = a.getResourceId(index, def);
        if (id == -1) {
            id = a.getInt(index, -1);
        }
        return id;
    }
}
