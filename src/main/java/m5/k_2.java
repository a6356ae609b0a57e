package m5;

import kotlin.collections.CollectionsKt;

/**
 * A static host in kotlinx.serialization.json.internal under its compiled name. The one member
 * the code calls is unidentified; only AppProvider kind 4 reaches it, and nothing reads that kind.
 */
public final class k_2 {

    private k_2() {
    }

    /**
     * The value of AppProvider kind 4, which the decompiler named {@code emptyList}: an empty list.
     */
    public static Object r0() {
        return CollectionsKt.emptyList();
    }
}
