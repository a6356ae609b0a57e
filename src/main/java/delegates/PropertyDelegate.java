/*
 * Stores one value for a Kotlin delegated property: getValue returns whatever setValue last
 * stored, starting at null.
 */
package delegates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PropertyDelegate {
    public final Object noValue = null;
    /**
     * Volatile, so a value set on one thread is seen by later reads on another thread.
     */
    private volatile Object value = null;

    public final Object getValue(final Object thisRef, final KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValue(final Object thisRef, final Object value, final KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.value = value;
    }
}
