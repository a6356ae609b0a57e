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

    /** FragmentViewLifecycleOwner.initialize(): the owner handed out is already initialised. */
    default void d() {
    }

    /** The lifecycle (the view lifecycle owner's registry field k). */
    default Lifecycle getK() {
        return getLifecycle();
    }
}
