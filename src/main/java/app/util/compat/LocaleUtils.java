/*
 * Decides whether two locales count as equivalent. Equal locales match and different languages
 * never do. Otherwise the maximized script decides, and when that script is empty the country is
 * compared instead.
 */
package app.util.compat;

import java.util.Locale;

import app.util.icu.IcuLocales;

public abstract class LocaleUtils {
    public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static boolean isEquivalentLocale(Locale locale, Locale other) {
        if (locale.equals(other)) {
            return true;
        }
        if (!locale.getLanguage().equals(other.getLanguage())) {
            return false;
        }
        // Pseudo-locales only match themselves.
        for (Locale pseudoLocale : PSEUDO_LOCALES) {
            if (pseudoLocale.equals(locale)) {
                return false;
            }
        }
        for (Locale pseudoLocale : PSEUDO_LOCALES) {
            if (pseudoLocale.equals(other)) {
                return false;
            }
        }
        String script = IcuLocales.getScript(IcuLocales.maximize(IcuLocales.forLocale(locale)));
        // With no script, a locale without a country matches any other, and one with a country
        // needs the same country, so the test is not symmetric.
        if (script.isEmpty()) {
            String country = locale.getCountry();
            return country.isEmpty() || country.equals(other.getCountry());
        }
        return script.equals(IcuLocales.getScript(IcuLocales.maximize(IcuLocales.forLocale(other))));
    }

    /**
     * Parses a BCP 47 tag; ill-formed input gives an empty or partial Locale rather than an
     * exception.
     */
    public static Locale toLocale(String str) {
        return Locale.forLanguageTag(str);
    }
}
