package z;

import android.app.Service;

import androidx.core.app.ServiceCompat;

/**
 * androidx.core.app.ServiceCompat under its compiled name; a(service, flags) is stopForeground.
 */
public final class q0_2 {
    private q0_2() {
    }

    public static void a(Service service, int flags) {
        ServiceCompat.stopForeground(service, flags);
    }
}
