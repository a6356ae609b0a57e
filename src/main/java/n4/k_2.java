package n4;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** A kotlin.collections member that R8 placed here. */
public final class k_2 {
    private k_2() {
    }

    /** Adds every element of elements to destination (flatMap's step): destination.addAll(elements). */
    public static <T> boolean t2(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
