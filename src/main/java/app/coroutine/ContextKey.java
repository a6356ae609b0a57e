package app.coroutine;

import androidx.lifecycle.v0_2;

import kotlin.jvm.internal.Intrinsics;
import w4.l_2;

public abstract class ContextKey implements Key {
    public final l_2 topKey;

    public final Key baseElementKey;

    public ContextKey(Key baseKey, v0_2 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.topKey = safeCast;
        // Nested keys are flattened, so baseElementKey is never itself a ContextKey.
        this.baseElementKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).baseElementKey : baseKey;
    }
}
