package app.collections;

import collectionviews.MapViews;

/**
 * One facade over both containers; kind picks the cast at every call and must match the type of
 * target.
 */
public final class MapCollectionsAdapter extends MapViews {
    // 0 wraps an ArrayMap, any other value an ArrayBackedSet
    public final int kind;
    public final Object target;

    public MapCollectionsAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((ArrayMap) target).size;
            default:
                // For sets, key and value are the same element, so both index lookups use indexOf.
                return ((ArrayBackedSet) target).size;
        }
    }

    @Override
    public final int indexOfKey(Object key) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((ArrayMap) target).indexOfKey(key);
            default:
                return ((ArrayBackedSet) target).indexOf(key);
        }
    }

    @Override
    public final int indexOfValue(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ((ArrayMap) target).indexOfValue(value);
            default:
                return ((ArrayBackedSet) target).indexOf(value);
        }
    }

    @Override
    public final void putEntry(Object key, Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ArrayMap) target).put(key, value);
                return;
            default:
                ((ArrayBackedSet) target).add(key);
                return;
        }
    }

    @Override
    public final Object getArrayItem(int index, int offset) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // An ArrayMap stores key i at slot 2i and value i at slot 2i+1. For index 3 and
                // offset 1 that is slot 7. A set ignores offset.
                return ((ArrayMap) target).array[(index << 1) + offset];
            default:
                return ((ArrayBackedSet) target).array[index];
        }
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        switch (this.kind) {
            case 0:
                BaseArrayMap map = (ArrayMap) this.target;
                // Value slot for index i is 2i+1. For index 2 that is slot 5, and the old value is
                // returned.
                int slot = (index << 1) + 1;
                Object[] array = map.array;
                Object previous = array[slot];
                array[slot] = value;
                return previous;
            default:
                // A set has no separate values to replace, so value writes and map access throw.
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final ArrayMap getMap() {
        switch (this.kind) {
            case 0:
                return (ArrayMap) this.target;
            default:
                throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public final void removeAt(int index) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ArrayMap) target).removeAt(index);
                return;
            default:
                ((ArrayBackedSet) target).removeAt(index);
                return;
        }
    }

    @Override
    public final void clearMap() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ArrayMap) target).clear();
                return;
            default:
                ((ArrayBackedSet) target).clear();
                return;
        }
    }

}
