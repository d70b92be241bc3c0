/*
 * Wraps an Android LocaleList as a value object, built from an existing list or from a
 * comma-separated string of language tags, and defers equals, hashCode and toString to the wrapped
 * list. The nested helpers create platform lists and decide whether two locales count as
 * equivalent.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {

    /**
     * Shared empty instance: the varargs call with no arguments builds an empty LocaleList, and
     * forLanguageTags returns this same object for null or empty input.
     */
    public static final AppLocaleList EMPTY = wrap(LocaleListWrapper.fromLocales());
    public final LocaleListInterface locales;

    public AppLocaleList(PlatformLocaleList localeList) {
        this.locales = localeList;
    }

    public static AppLocaleList forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty segments, so "en,fr," gives three entries, not two;
        // LocaleList rejects repeated locales, so "en,en" throws IllegalArgumentException when the
        // list is built.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            locales[i] = LocaleUtils2.forLanguageTag(split[i]);
        }
        return wrap(LocaleListWrapper.fromLocales(locales));
    }

    public static AppLocaleList wrap(LocaleList localeList) {
        return new AppLocaleList(new PlatformLocaleList(localeList));
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AppLocaleList)) {
            return false;
        }
        LocaleListInterface other = ((AppLocaleList) obj).locales;
        return this.locales.equals(other);
    }

    public final int hashCode() {
        return this.locales.hashCode();
    }

    public final String toString() {
        return this.locales.toString();
    }

    public static final class LocaleListWrapper {
        public static LocaleList fromLocales(Locale... localeArr) {
            return new LocaleList(localeArr);
        }

        public static LocaleList getAdjustedDefaultList() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefaultList() {
            return LocaleList.getDefault();
        }
    }

    public static final class LocaleUtils2 {
        public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

        public static Locale forLanguageTag(String str) {
            return Locale.forLanguageTag(str);
        }

        /**
         * Identical locales match and different languages never do; a pseudo-locale on either side
         * gives false, so en-XA against en-US is false. Otherwise the likely scripts decide; if
         * a's script comes back empty, a matches only when it has no country or the same country
         * as b.
         */
        public static boolean areEquivalent(Locale a, Locale b) {
            if (a.equals(b)) {
                return true;
            }
            if (!a.getLanguage().equals(b.getLanguage())) {
                return false;
            }
            for (Locale locale : PSEUDO_LOCALES) {
                if (locale.equals(a)) {
                    return false;
                }
            }
            for (Locale locale : PSEUDO_LOCALES) {
                if (locale.equals(b)) {
                    return false;
                }
            }
            String max = IcuLocaleHelper.getScript(IcuLocaleHelper.addLikelySubtags(IcuLocaleHelper.forLocale(a)));
            if (max.isEmpty()) {
                String country = a.getCountry();
                return country.isEmpty() || country.equals(b.getCountry());
            }
            return max.equals(IcuLocaleHelper.getScript(IcuLocaleHelper.addLikelySubtags(IcuLocaleHelper.forLocale(b))));
        }
    }
}
