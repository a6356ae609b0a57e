package y4;

import kotlin.jvm.internal.markers.KMutableCollection;

/**
 * kotlin.jvm.internal.markers.KMutableCollection under its compiled name.
 */
public interface b_2 extends KMutableCollection {
}
