package common;

import java.util.Arrays;
import java.util.Comparator;

/**
 * kotlin.collections.ArraysKt under an invented name.
 */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    /** array.sortWith(comparator) */
    public static <T> void sortWith(T[] array, Comparator<? super T> comparator) {
        if (array.length > 1) {
            Arrays.sort(array, comparator);
        }
    }
}
