package d5;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of a filtering sequence (f_2) under its compiled name.
 */
public final class e_2 implements Iterator<Object> {

    private final Iterator<?> source;
    private final f_2 filter;
    private boolean ready;
    private Object nextItem;

    public e_2(f_2 filter) {
        this.filter = filter;
        this.source = filter.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            if (Boolean.TRUE.equals(filter.predicate.invoke(item))) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object item = nextItem;
        nextItem = null;
        return item;
    }
}
