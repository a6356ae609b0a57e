package extensions;

/**
 * kotlin.reflect.KClass under an invented name.
 */
public interface ClassReference<T> extends kotlin.reflect.KClass<T> {
}
