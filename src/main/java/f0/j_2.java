package f0;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/**
 * androidx.core.os.LocaleListCompat under its compiled name (the real class is final): a(...) is
 * create, c(i) is get.
 */
public final class j_2 {

    public final LocaleListCompat locales;

    public j_2(m_2 platformList) {
        this.locales = LocaleListCompat.wrap(platformList.localeList);
    }

    private j_2(LocaleListCompat locales) {
        this.locales = locales;
    }

    /** LocaleListCompat.create(locales) */
    public static j_2 a(Locale... locales) {
        return new j_2(LocaleListCompat.create(locales));
    }

    /** get(index) */
    public Locale c(int index) {
        return locales.get(index);
    }
}
