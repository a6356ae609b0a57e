package app.mycard.main;

import app.feature.OneArgLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Read-only property delegate backed by a volatile field.
 */
public final class EmptyValue {

    /**
     * There is no setter, so the value stays OneArgLambda.MARKER for the life of the instance.
     */
    private volatile Object value;

    public EmptyValue() {
        this.value = OneArgLambda.MARKER;
    }

    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }
}
