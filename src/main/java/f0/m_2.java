package f0;

import android.os.LocaleList;

import androidx.annotation.RequiresApi;

/**
 * LocaleListCompat's platform wrapper (API 24) under its compiled name; it holds a LocaleList.
 */
@RequiresApi(24)
public final class m_2 {

    public final LocaleList localeList;

    public m_2(LocaleList localeList) {
        this.localeList = localeList;
    }
}
