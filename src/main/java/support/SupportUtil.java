/*
 * Writes four labelled lines to a crash-log printer. They give the app package with its version
 * name and long version code, then the Android release and API level, the device maker and model,
 * and the supported ABIs joined by commas.
 */
package support;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Printer;

import androidx.core.content.pm.PackageInfoCompat;

import lanmetor.tool.mycard.App;

/**
 * App statics used by the crash handler.
 */
public final class SupportUtil {
    private SupportUtil() {
    }

    /**
     * Prints the app version and the device into a crash log.
     */
    public static void dumpInfo(Printer printer) {
        App app = App.getInstance();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            printer.println("App: " + app.getPackageName() + " " + info.versionName
                    + " (" + PackageInfoCompat.getLongVersionCode(info) + ")");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find the app's own package, only the package name is
            // printed here, and the device lines still follow.
            printer.println("App: " + app.getPackageName());
        }
        printer.println("Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        printer.println("Device: " + Build.MANUFACTURER + " " + Build.MODEL);
        printer.println("ABIs: " + String.join(", ", Build.SUPPORTED_ABIS));
    }
}
