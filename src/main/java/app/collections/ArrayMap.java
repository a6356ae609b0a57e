package app.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends BaseArrayMap implements Map {

    /**
     * One adapter is created lazily and shared by the entry, key and values views.
     */
    public MapCollectionsAdapter collectionsCache;

    public ArrayMap(ArrayMap source) {
        if (source != null) {
            int count = source.size;
            // Room for both maps is reserved up front, so copying does not grow the arrays
            // repeatedly.
            ensureCapacity(size + count);
            int index = 0;
            // A non-empty map must merge entry by entry through put. An empty one can take the
            // source's hashes and key/value array as they are.
            if (size != 0) {
                while (index < count) {
                    put(source.keyAt(index), source.valueAt(index));
                    index++;
                }
            } else if (count > 0) {
                System.arraycopy(source.hashes, 0, this.hashes, 0, count);
                // The key/value array holds two slots per entry: 5 entries copy 10 slots.
                System.arraycopy(source.array, 0, this.array, 0, count << 1);
                this.size = count;
            }
        }
    }

    @Override
    public final Set entrySet() {
        // Views are built once and cached, so repeated calls return the same live view over this
        // map.
        if (this.collectionsCache == null) {
            this.collectionsCache = new MapCollectionsAdapter(0, this);
        }
        MapCollectionsAdapter collectionsCache = this.collectionsCache;
        // In these views, 0 selects entries and 1 selects keys.
        if ((MapSetView) collectionsCache.entrySetView == null) {
            collectionsCache.entrySetView = new MapSetView(collectionsCache, 0);
        }
        return (MapSetView) collectionsCache.entrySetView;
    }

    @Override
    public final Set keySet() {
        if (this.collectionsCache == null) {
            this.collectionsCache = new MapCollectionsAdapter(0, this);
        }
        MapCollectionsAdapter collectionsCache = this.collectionsCache;
        if ((MapSetView) collectionsCache.keySetView == null) {
            collectionsCache.keySetView = new MapSetView(collectionsCache, 1);
        }
        return (MapSetView) collectionsCache.keySetView;
    }

    public ArrayMap() {
        super();
    }

    @Override
    public final java.util.Collection values() {
        if (this.collectionsCache == null) {
            this.collectionsCache = new MapCollectionsAdapter(0, this);
        }
        MapCollectionsAdapter collectionsCache = this.collectionsCache;
        if ((MapValuesView) collectionsCache.valuesView == null) {
            collectionsCache.valuesView = new MapValuesView(collectionsCache);
        }
        return (MapValuesView) collectionsCache.valuesView;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        // Capacity assumes no shared keys; where keys already exist, put replaces the values and
        // the extra space goes unused.
        ensureCapacity(map.size() + this.size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

}
