package n4;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt members that R8 placed here. */
public final class h_2 {
    private h_2() {
    }

    /** Array.asList(). */
    public static <T> List<T> D0(T[] array) {
        return ArraysKt.asList(array);
    }

    /** Array.toList(). */
    public static <T> List<T> P0(T[] array) {
        return ArraysKt.toList(array);
    }
}
