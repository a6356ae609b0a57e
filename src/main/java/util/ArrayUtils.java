package util;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections' arrayListOf(vararg) under an invented name.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
