package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.App;

/**
 * The app's toast, string and activity helpers.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Shows a toast on the application; duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void toast(int duration, CharSequence text) {
        Toast.makeText(App.getInstance(), text, duration).show();
    }

    public static void toast(int duration, int resId) {
        toast(duration, App.getInstance().getText(resId));
    }

    /** A toast of message, which is a string resource id or a text. */
    public static void toast(int duration, Object message) {
        if (message instanceof Integer) {
            toast(duration, ((Integer) message).intValue());
        } else {
            toast(duration, message.toString());
        }
    }

    /**
     * The application's string resource, formatted with the arguments.
     */
    public static String formatString(int resId, Object... args) {
        App app = App.getInstance();
        return args.length == 0 ? app.getString(resId) : app.getString(resId, args);
    }

    /** The application's text resource (the expression names it for the null check). */
    public static CharSequence getText(int resId, String expression) {
        CharSequence text = App.getInstance().getText(resId);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    /**
     * The activity the context is or wraps, as a FragmentActivity.
     */
    public static FragmentActivity requireActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (FragmentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("Context " + context + " is not an Activity");
    }
}
