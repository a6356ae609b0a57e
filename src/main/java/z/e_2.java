package z;

/**
 * A static of androidx.core.content.ContextCompat under its compiled name. The code only reads a
 * to load the class, so a is a plain lock object as in ContextCompat.
 */
public final class e_2 {
    public static final Object a = new Object();

    private e_2() {
    }
}
