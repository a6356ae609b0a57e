package p5;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Library statics that R8 placed here. */
public final class c_2 {
    private c_2() {
    }

    /** CoroutineScope.cancel(). */
    public static void d(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
