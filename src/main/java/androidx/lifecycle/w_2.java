package androidx.lifecycle;

/**
 * LifecycleOwner under its compiled name.
 */
public interface w_2 extends LifecycleOwner {

    /** The owner itself when it already is one, else a w_2 that hands on its lifecycle. */
    static w_2 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof w_2) {
            return (w_2) owner;
        }
        return owner::getLifecycle;
    }
}
