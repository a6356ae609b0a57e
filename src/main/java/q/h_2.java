package q;

/**
 * R8's helpers for enums it turned into ints (each value is its ordinal plus one, 0 for null).
 */
public final class h_2 {

    private h_2() {
    }

    /** The ordinal of an unboxed value. */
    public static int a(int value) {
        return value - 1;
    }

    /** values() of an unboxed enum with size constants: 1 to size. */
    public static int[] b(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
