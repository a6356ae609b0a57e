package kotlinx.coroutines;

/**
 * A holder of one static from kotlinx.coroutines, not identified.
 */
public final class c0_2 {

    /** A static, not identified; it is only passed on by library code. */
    public static final Object D = new Object();

    private c0_2() {
    }
}
