package app.mycard.main;

/**
 * Property delegate backed by a volatile field.
 */
public final class ToggleFlag {

    /**
     * Volatile, so a value written by setValue is seen by readers on other threads.
     */
    private volatile Object value;

    /**
     * Both arguments are only checked. The result does not depend on them.
     */
    public Object getValue(Object thisRef, c5.h_2 property) {
        n4.i_2.N(thisRef, "thisRef");
        n4.i_2.N(property, "property");
        return this.value;
    }

    public void setValue(Object thisRef, Object value, c5.h_2 property) {
        n4.i_2.N(thisRef, "thisRef");
        n4.i_2.N(property, "property");
        this.value = value;
    }

    /**
     * Kept apart from value, so setValue never changes it.
     */
    public final Object initial;

    public ToggleFlag(Boolean initial) {
        this.initial = initial;
        this.value = initial;
    }
}
