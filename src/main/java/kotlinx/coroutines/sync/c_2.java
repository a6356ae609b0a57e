package kotlinx.coroutines.sync;

/**
 * The continuation of a mutex lock call with its owner (private in MutexImpl).
 */
public final class c_2 {

    public final Object owner;

    public c_2(Object owner) {
        this.owner = owner;
    }
}
