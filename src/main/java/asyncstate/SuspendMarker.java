package asyncstate;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The suspension marker of kotlin.coroutines.intrinsics under an invented name.
 */
public final class SuspendMarker {

    /** COROUTINE_SUSPENDED */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
