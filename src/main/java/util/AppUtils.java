package util;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import lanmetor.tool.mycard.App;

/**
 * App helpers that R8 merged into one class, and the library call merged with them: launch is
 * kotlinx.coroutines' launch with the default start.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * launch$default: mask bit 1 means the default (empty) context; the start is always DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Shows a toast on the application; duration 0 is short, 1 long.
     */
    public static void toast(int duration, CharSequence text) {
        Toast.makeText(App.getInstance(), text, duration).show();
    }

    public static void toast(int duration, int resId) {
        toast(duration, App.getInstance().getText(resId));
    }

    public static void showToast(int duration, int resId) {
        toast(duration, resId);
    }

    /**
     * The application's string resource, formatted with the arguments.
     */
    public static String getString(int resId, Object... args) {
        App app = App.getInstance();
        return args.length == 0 ? app.getString(resId) : app.getString(resId, args);
    }

    public static String formatString(int resId, Object... args) {
        return getString(resId, args);
    }

    /**
     * The activity the context is or wraps (n4.t_2.d0), as a FragmentActivity.
     */
    public static FragmentActivity requireActivity(Context context) {
        return (FragmentActivity) n4.t_2.d0(context);
    }
}
