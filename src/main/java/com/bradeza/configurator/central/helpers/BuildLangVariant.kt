/*
 * Picks the language and country pair the app uses, either from the device default locale or from
 * a country code in configuration. Each enum entry pairs a language code with the regions it
 * serves, and the companion turns these into a country-to-languages multimap. Locale-based calls
 * first map Norwegian nb/nn to no-NO. They then pick the matching entry (or EN), then a matching
 * region (or the entry's first one), and format the result as a wording file name or a
 * lang-COUNTRY tag.
 */
package com.bradeza.configurator.central.helpers

import com.google.common.collect.LinkedListMultimap
import java.util.Locale
import com.google.common.collect.ListMultimap as n47

/**
 * A country may appear under several entries (CH, BE, EE, LV, IN), and declaration order decides
 * which language is listed first for it.
 */
enum class BuildLangVariant(val lang: String, val regions: List<String>) {
    FR("fr", listOf("FR", "BE", "LU", "CH", "DZ", "MA", "RE", "GP", "GF", "MQ")),
    EN("en", listOf("GB", "IE", "CY", "MT", "AU", "IN", "ZA")),
    ES("es", listOf("ES", "AR", "CO", "MX", "BO", "CL", "PY", "PE", "UY")),
    DE("de", listOf("DE", "AT", "CH")),
    NL("nl", listOf("NL", "BE")),
    PT("pt", listOf("PT", "BR")),
    IT("it", listOf("IT", "CH")),
    BG("bg", listOf("BG")),
    DA("da", listOf("DK")),
    SV("sv", listOf("SE")),
    HR("hr", listOf("HR")),
    HU("hu", listOf("HU")),
    NO("no", listOf("NO")),
    PL("pl", listOf("PL")),
    RO("ro", listOf("RO")),
    RU("ru", listOf("RU", "EE", "LV")),
    SL("sl", listOf("SI")),
    SK("sk", listOf("SK")),
    FI("fi", listOf("FI")),
    CS("cs", listOf("CZ")),
    IS("is", listOf("IS")),
    GR("el", listOf("GR")),
    ET("et", listOf("EE")),
    LT("lt", listOf("LT")),
    LV("lv", listOf("LV")),
    RS("sr", listOf("RS")),
    TR("tr", listOf("TR")),
    IN("hi", listOf("IN")),
    JP("ja", listOf("JP"));

    companion object {

        const val WORDING_DEFAULT_FILENAME = "en_GB"
        const val WORDING_FILE_EXTENSION = ".json"

        // Lazy multimap: cc -> [lang0, lang1, ...]
        private val countryLanguageMap: n47<String, String> by lazy { buildMultimap() }

        // Built from the enum entries
        internal fun buildMultimap(): n47<String, String> {
            // Insertion order per key is kept, so CH maps to [fr, de, it] and fromCountryConfig
            // falls back to fr for it.
            val multimap = LinkedListMultimap.create<String, String>()
            BuildLangVariant.values().forEach { buildLangVariant ->
                buildLangVariant.regions.forEach { cc ->
                    multimap.put(cc, buildLangVariant.lang)
                }
            }
            return multimap
        }

        // Retrieve enum value from lang build variant "fr", "en", "es", ...
        private fun fromBuildLangVariant(): BuildLangVariant = BuildLangVariant
            .values()
            .firstOrNull { it.lang == changeNorwegianLocale().language } ?: EN

        /**
         * Maps the Norwegian nb (Bokmål) and nn (Nynorsk) languages to no-NO;
         * any other default locale is returned as it is.
         */
        fun changeNorwegianLocale(): Locale {
            // Only the language is tested, so nb_SE also yields no_NO.
            return if (listOf("nb","nn").contains(Locale.getDefault().language)) {
                Locale("no","NO")
            } else
                Locale.getDefault()
        }


        // Get locale function
        fun fromLocale(): Locale {
            val buildLangVariant = fromBuildLangVariant();

            // Example: default de_AT gives DE and keeps AT; fr_CA gives FR, and since CA is not
            // listed it falls back to FR; an unlisted language gives EN with GB.
            val regionRetrieved = buildLangVariant.regions.firstOrNull { it == changeNorwegianLocale().country }
                ?: buildLangVariant.regions.first();

            return Locale.Builder()
                .setLanguage(buildLangVariant.lang)
                .setRegion(regionRetrieved)
                .build()
        }

        // Retrieve wording filename matchup
        fun makeWordingFileName(): String {
            val locale = fromLocale();
            // For default locale fr_CA this yields fr_FR.json.
            return "${locale.language.lowercase(Locale.getDefault())}_${locale.country.uppercase(Locale.getDefault())}" + WORDING_FILE_EXTENSION
        }

        // Retrieve the default locale string as lang-COUNTRY
        fun retrieveLocalStringByDefault(): String {
            val locale = fromLocale();
            return "${locale.language.lowercase(Locale.getDefault())}-${locale.country.uppercase(Locale.getDefault())}"
        }

        // Retrieve the lang-COUNTRY tag for the given cc and locale
        fun fromCountryConfig(countryConf: String, locale: Locale = changeNorwegianLocale()): String {
            val lang = locale.language
            // Unknown codes fall back to GB, the first EN region, so "us" gives en-GB.
            val countryCode: String = countryConf.uppercase(Locale.ROOT).let { conf ->
                if (!countryLanguageMap.containsKey(conf))
                    BuildLangVariant.EN.regions.first()
                else
                    conf
            }
            val possibleLanguages = countryLanguageMap[countryCode]

            // The locale's language wins when the country lists it, otherwise the first mapped one
            // is used: CH with de yields de-CH, CH with en yields fr-CH, EE with en yields ru-EE.
            return "${possibleLanguages.find { language -> language.equals(lang, ignoreCase = true) } ?: possibleLanguages.first()}-${countryCode}"
        }
    }
}
