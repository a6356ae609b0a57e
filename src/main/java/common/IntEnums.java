package common;

/**
 * Helpers for enums kept as ints: each value is its ordinal plus one, and 0 stands for null.
 */
public final class IntEnums {

    private IntEnums() {
    }

    /** The ordinal of a value. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** values() of an enum with size constants: 1 to size. */
    public static int[] values(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Null check of an enum parameter kept as its ordinal + 1 (0 stands for null). */
    public static void checkNotNullParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
