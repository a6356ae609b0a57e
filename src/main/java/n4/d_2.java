package n4;

/** kotlin.collections.AbstractList: a read-only list. */
public abstract class d_2<E> extends kotlin.collections.AbstractList<E> {
    protected d_2() {
    }
}
