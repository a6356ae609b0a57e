package app.mycard.main;

import androidx.lifecycle.v0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Read-only property delegate backed by a volatile field.
 */
public final class EmptyValue {

    /**
     * There is no setter, so the value stays v0_2.n for the life of the instance.
     */
    private volatile Object value;

    public EmptyValue() {
        this.value = v0_2.n;
    }

    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }
}
