/*
 * Supplies a read-only delegated property. getValue returns the Boolean given to the constructor,
 * since nothing reassigns value. A null thisRef or property makes getValue throw.
 */
package app.mycard.main;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Read-only property delegate backed by a volatile field.
 */
public final class ReadOnlyFlag {

    private volatile Object value;

    public final Object initial;

    public ReadOnlyFlag(Boolean initial) {
        this.initial = initial;
        this.value = initial;
    }

    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }
}
