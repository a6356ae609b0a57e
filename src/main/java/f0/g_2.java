package f0;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.RequiresApi;

/**
 * ConfigurationCompat's API 24 helper under its compiled name.
 */
@RequiresApi(24)
public final class g_2 {

    private g_2() {
    }

    /** configuration.getLocales() */
    public static LocaleList a(Configuration configuration) {
        return configuration.getLocales();
    }
}
