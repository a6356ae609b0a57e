/*
 * Holds the value behind a Kotlin delegated property. getValue returns whatever setValue last
 * stored, starting from the constructor's Boolean, and initial keeps that starting value
 * unchanged.
 */
package app.mycard.main;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Property delegate backed by a volatile field.
 */
public final class ObservableFlag {

    private volatile Object value;

    public final Object initial;

    public ObservableFlag(Boolean initial) {
        this.initial = initial;
        this.value = initial;
    }

    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    /**
     * Both references must be non-null or the write is skipped by a throw. The value itself may be
     * null or of any type.
     */
    public void setValue(Object thisRef, Object value, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.value = value;
    }
}
