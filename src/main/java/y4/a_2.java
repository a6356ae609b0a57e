package y4;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * kotlin.jvm.internal.markers.KMappedMarker under its compiled name.
 */
public interface a_2 extends KMappedMarker {
}
