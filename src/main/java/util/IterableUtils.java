package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections' Iterable.toList() under an invented name.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
