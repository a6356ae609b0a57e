package androidx.lifecycle;

/**
 * Observer under its compiled name: b is onChanged.
 */
public interface e0_2<T> extends Observer<T> {

    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
