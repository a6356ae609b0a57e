package p5;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import okhttp3.internal.Util;

/** Library statics that R8 placed here. */
public final class c_2 {
    private c_2() {
    }

    /** OkHttp's checkDuration("timeout", duration, unit): the duration in whole milliseconds. */
    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }

    /** CoroutineScope.cancel(). */
    public static void d(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
