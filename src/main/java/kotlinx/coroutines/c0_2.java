package kotlinx.coroutines;

/**
 * A holder of one static from kotlinx.coroutines.
 */
public final class c0_2 {

    /** A marker that library code only passes on. */
    public static final Object D = new Object();

    private c0_2() {
    }
}
