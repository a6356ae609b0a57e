package androidx.lifecycle;

/**
 * A class of which only its singleton is used.
 */
public final class u0_2 {

    /** The singleton; nothing reads anything from it. */
    public static final u0_2 INSTANCE = new u0_2();

    private u0_2() {
    }
}
