/*
 * Key that holds a cast function and a root key; a ContextKey base is replaced by that key's own
 * root, so nested keys share one base.
 */
package app.coroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextKey implements Key {
    public final Function1 topKey;

    public final Key baseElementKey;

    public ContextKey(Key baseKey, Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.topKey = safeCast;
        this.baseElementKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).baseElementKey : baseKey;
    }
}
