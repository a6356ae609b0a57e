package base;

/**
 * kotlin.Unit under an invented name: the one value of a block that returns nothing.
 */
public final class Done {

    public static final Done INSTANCE = new Done();

    private Done() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
