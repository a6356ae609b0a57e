package n4;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt members that R8 placed here. */
public final class l_2 {
    private l_2() {
    }

    /** Iterable.distinct(). */
    public static <T> List<T> u2(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** Iterable.sorted(). */
    public static <T extends Comparable<? super T>> List<T> L2(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** Collection.toMutableList(). */
    public static <T> List<T> M2(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** List.getOrNull(index). */
    public static <T> T y2(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
