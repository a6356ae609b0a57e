package n4;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Holds emptySet() (kotlin.collections.EmptySet.INSTANCE). */
public final class p_2 {
    public static final Set h = SetsKt.emptySet();

    private p_2() {
    }
}
