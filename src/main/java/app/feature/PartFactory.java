package app.feature;

/**
 * kotlin.jvm.functions.Function0 under the name ClickHandler imports for the mine page's
 * login/logout callback.
 */
public interface PartFactory extends kotlin.jvm.functions.Function0<Object> {
}
