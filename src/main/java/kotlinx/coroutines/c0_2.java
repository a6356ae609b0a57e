package kotlinx.coroutines;

/**
 * An R8 host of statics from several libraries; the one left is not identified.
 */
public final class c0_2 {

    /** An unidentified static of this host (it is only passed on by library code). */
    public static final Object D = new Object();

    private c0_2() {
    }
}
