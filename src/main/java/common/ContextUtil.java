package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Context helpers of the app.
 */
public final class ContextUtil {

    private ContextUtil() {
    }

    /**
     * The context as an Activity, or null when it is none; callers cast the same context when it
     * is not null.
     */
    public static Activity findActivity(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Starts the activity; when no app can handle the intent, nothing happens. */
    public static void startActivitySafely(Context context, Intent intent) {
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens the URI in the app that views it. */
    public static void openUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivitySafely(context, intent);
    }
}
