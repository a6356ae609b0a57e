package z;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * androidx.core.app.NotificationManagerCompat under its compiled name. The real constructor is
 * private, so this holds the one from(context) gives; a(tag, id, notification) is notify.
 */
public final class m0_2 {
    public final NotificationManagerCompat manager;

    public m0_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void a(String tag, int id, Notification notification) {
        manager.notify(tag, id, notification);
    }
}
