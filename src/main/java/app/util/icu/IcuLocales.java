/*
 * Wraps ICU's ULocale calls: convert a Locale, add likely subtags and read the script. Maximizing
 * first lets getScript find a script that the input left implicit.
 */
package app.util.icu;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class IcuLocales {
    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    /**
     * Adds the likely subtags, so "zh-TW" gives "zh-Hant-TW".
     */
    public static ULocale maximize(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    public static String getScript(ULocale locale) {
        return locale.getScript();
    }
}
