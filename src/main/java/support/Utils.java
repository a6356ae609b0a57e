package support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import util.AppUtils;

/**
 * The app's launch and toast helpers under another invented name.
 */
public final class Utils {
    private Utils() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return AppUtils.launch(scope, context, block, mask);
    }

    public static void showToast(int duration, int resId) {
        AppUtils.toast(duration, resId);
    }
}
