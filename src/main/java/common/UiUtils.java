package common;

import android.content.Context;
import android.util.TypedValue;
import android.widget.Toast;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import lanmetor.tool.mycard.App;

/**
 * UI helpers of the app, and kotlinx.coroutines' launch, under an invented name.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /** The resource id a theme attribute of the context points to. */
    public static int resolveAttr(Context context, int attribute) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attribute, value, true);
        return value.resourceId;
    }

    /** The app's string resource formatted with the arguments. */
    public static String format(int resId, Object... args) {
        return App.getInstance().getString(resId, args);
    }

    /** A toast of the text; duration 0 is short, 1 long. */
    public static void toast(int duration, CharSequence text) {
        Toast.makeText(App.getInstance(), text, duration).show();
    }

    /**
     * launch(scope, context, block) with Kotlin's default arguments: mask bit 1 leaves the context
     * empty, bit 2 the start at DEFAULT (the only start used).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
