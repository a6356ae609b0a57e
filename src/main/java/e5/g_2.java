package e5;

import java.util.Collection;

/**
 * An R8 host of kotlin.collections statics.
 */
public final class g_2 {

    private g_2() {
    }

    /** collectionSizeOrDefault: the size of a collection, else the given default. */
    public static int r2(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
