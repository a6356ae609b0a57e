package app.feature;

import kotlin.jvm.functions.Function0;

/**
 * A callback run after the login state changed (the "mine" page's refresh): a Function0.
 */
public interface PartFactory extends Function0<Object> {
}
