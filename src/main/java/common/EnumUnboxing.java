package common;

/**
 * R8's helpers for enums it turned into ints (each value is its ordinal plus one, 0 for null).
 */
public final class EnumUnboxing {

    private EnumUnboxing() {
    }

    /** The ordinal of an unboxed value. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** values() of an unboxed enum with size constants: 1 to size. */
    public static int[] values(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Null check of an enum parameter that R8 turned into its ordinal + 1 (0 stands for null). */
    public static void checkNotNullParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
