package m4;

/**
 * kotlin.Unit under its compiled name; {@code a} is the instance. The real object is final, so
 * this is a value of its own that the code returns and passes where it means "no result".
 */
public final class o_2 {

    public static final o_2 a = new o_2();

    private o_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
