package app.mycard.main;

/**
 * Read-only property delegate backed by a volatile field.
 */
public final class ReadOnlyFlag {

    /**
     * Volatile, so one write at construction is seen by readers on any thread. There is no setter.
     */
    private volatile Object value;

    public final Object initial;

    public ReadOnlyFlag(Boolean initial) {
        this.initial = initial;
        this.value = initial;
    }

    /**
     * Both arguments are only checked. The result does not depend on them.
     */
    public Object getValue(Object thisRef, c5.h_2 property) {
        n4.i_2.N(thisRef, "thisRef");
        n4.i_2.N(property, "property");
        return this.value;
    }
}
