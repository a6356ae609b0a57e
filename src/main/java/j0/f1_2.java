package j0;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An Iterator under its compiled name: kotlin.jvm.internal.ArrayIterator over an array, or the
 * iterator of a library collection (the reversed list that HistoryObserverLambda walks), which it
 * hands on to.
 */
public final class f1_2 implements Iterator {

    private final Object[] array;

    private final Iterator iterator;

    private int index;

    public f1_2(Object[] array) {
        this.array = array;
        this.iterator = null;
    }

    public f1_2(Iterator iterator) {
        this.array = null;
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator != null ? iterator.hasNext() : index < array.length;
    }

    @Override
    public Object next() {
        if (iterator != null) {
            return iterator.next();
        }
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }

    @Override
    public void remove() {
        if (iterator == null) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        iterator.remove();
    }
}
