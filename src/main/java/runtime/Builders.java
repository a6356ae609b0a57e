package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt. */
public final class Builders {
    private Builders() {
    }

    /**
     * launch with Kotlin's default arguments: bit 0 of mask = default context, bit 1 = default
     * start. It is util.AppUtils.launch.
     */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return util.AppUtils.launch(scope, context, block, mask);
    }
}
