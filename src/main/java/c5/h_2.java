package c5;

/**
 * kotlin.reflect.KProperty under its compiled name.
 */
public interface h_2<V> extends kotlin.reflect.KProperty<V> {
}
