package d5;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * kotlin.collections.MapsKt under its compiled name.
 */
public final class k_2 {

    private k_2() {
    }

    /** map.getValue(key): the value, or NoSuchElementException when the key is missing. */
    public static <K, V> V w0(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }
}
