package androidx.lifecycle;

/**
 * An R8 host whose own singleton is all that is left; what it stood for is not identified.
 */
public final class u0_2 {

    /** The host's own singleton; nothing reads anything from it. */
    public static final u0_2 t = new u0_2();

    private u0_2() {
    }
}
