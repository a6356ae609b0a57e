package kotlinx.coroutines.sync;

/**
 * The continuation of a mutex lock call with its owner (private in MutexImpl) under its compiled
 * name; k is the owner.
 */
public final class c_2 {

    /** owner */
    public final Object k;

    public c_2(Object owner) {
        this.k = owner;
    }
}
