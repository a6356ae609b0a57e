package o;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/** androidx.collection.ArraySet (a final class, so this set hands every call on to one). */
public final class c_2<E> extends AbstractSet<E> {
    private final ArraySet<E> set;

    public c_2(int capacity) {
        this.set = new ArraySet<>(capacity);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public boolean add(E element) {
        return set.add(element);
    }

    @Override
    public boolean remove(Object element) {
        return set.remove(element);
    }

    @Override
    public boolean contains(Object element) {
        return set.contains(element);
    }

    @Override
    public void clear() {
        set.clear();
    }
}
