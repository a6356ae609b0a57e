package support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The app's launch, toast and string helpers under another invented name (see util.AppUtils).
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return util.AppUtils.launch(scope, context, block, mask);
    }

    public static void toast(int duration, CharSequence text) {
        util.AppUtils.toast(duration, text);
    }

    public static String getString(int resId, Object... args) {
        return util.AppUtils.getString(resId, args);
    }
}
