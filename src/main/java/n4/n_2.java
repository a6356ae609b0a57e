package n4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Holds emptyList() (kotlin.collections.EmptyList.INSTANCE). */
public final class n_2 {
    public static final List h = CollectionsKt.emptyList();

    private n_2() {
    }
}
