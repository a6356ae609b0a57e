package n4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The read-only reversed view of a list (List.asReversed()). */
public final class u_2<E> extends d_2<E> {
    private final List<E> reversed;

    public u_2(List<? extends E> list) {
        this.reversed = CollectionsKt.asReversed(list);
    }

    @Override
    public int getSize() {
        return reversed.size();
    }

    @Override
    public E get(int index) {
        return reversed.get(index);
    }

    /** Its iterator, under the compiled type that HistoryObserverLambda casts it to. */
    @Override
    public java.util.Iterator<E> iterator() {
        return new j0.f1_2(reversed.iterator());
    }
}
