package func;

/**
 * kotlin.jvm.functions.Function1 under an invented name.
 */
public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
