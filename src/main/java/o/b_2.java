package o;

import androidx.collection.ArrayMap;

/** androidx.collection.ArrayMap. */
public class b_2<K, V> extends ArrayMap<K, V> {
    public b_2() {
        super();
    }
}
