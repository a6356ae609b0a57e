package common;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under an invented name.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** iterable.toList() */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
