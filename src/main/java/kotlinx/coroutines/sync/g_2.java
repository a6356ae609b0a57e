package kotlinx.coroutines.sync;

/**
 * kotlinx.coroutines.sync.MutexImpl under its compiled name: b(owner) is unlock(owner).
 */
public class g_2 extends MutexImpl {

    public g_2(boolean locked) {
        super(locked);
    }

    /** unlock(owner) */
    public final void b(Object owner) {
        unlock(owner);
    }
}
