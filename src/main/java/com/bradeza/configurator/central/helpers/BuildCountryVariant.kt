/*
 * Maps each supported market to its region code and the languages offered there, and turns the
 * device locale into one of those pairs. The device language is normalised (nb and nn become no),
 * then matched against the markets' language lists, falling back to English. The region is the
 * device country if it is listed, otherwise the first market speaking the resolved language,
 * otherwise GB. deviceLocale joins both and feeds the API locale string and the wording file name,
 * while other helpers pick a market from the remote config "country" value.
 */
package com.bradeza.configurator.central.helpers

import java.util.Locale
import unnamed.RemoteConfig

/**
 * Each lang list is ordered: its first language is the market default, used by the OneTrust and
 * guide helpers and by fromCountryConfig when no language matches.
 */
enum class BuildCountryVariant(val region: String, val lang: List<String>){
    FR("FR", listOf("fr")),
    GB("GB", listOf("en")),
    DE("DE", listOf("de")),
    ES("ES", listOf("es")),
    BE("BE", listOf("fr", "nl")),
    CH("CH", listOf("de", "fr", "it")),
    IT("IT", listOf("it")),
    LU("LU", listOf("fr")),
    AT("AT", listOf("de")),
    NL("NL", listOf("nl")),
    IE("IE", listOf("en")),
    PT("PT", listOf("pt")),
    SE("SE", listOf("sv")),
    DK("DK", listOf("da")),
    BG("BG", listOf("bg")),
    HR("HR", listOf("hr")),
    HU("HU", listOf("hu")),
    NO("NO", listOf("no")),
    PL("PL", listOf("pl")),
    RO("RO", listOf("ro")),
    RU("RU", listOf("ru")),
    SI("SI", listOf("sl")),
    SK("SK", listOf("sk")),
    FI("FI", listOf("fi")),
    MX("MX", listOf("es")),
    CO("CO", listOf("es")),
    AR("AR", listOf("es")),
    MA("MA", listOf("fr")),
    DZ("DZ", listOf("fr")),
    CZ("CZ", listOf("cs")),
    IS("IS", listOf("is")),
    BR("BR", listOf("pt")),
    GR("GR", listOf("el")),
    EE("EE", listOf("et", "ru")),
    LT("LT", listOf("lt")),
    IL("IL", listOf("en")),
    LV("LV", listOf("lv", "ru")),
    RS("RS", listOf("sr")),
    RE("RE", listOf("fr")),
    GP("GP", listOf("fr")),
    GF("GF", listOf("fr")),
    MQ("MQ", listOf("fr")),
    TR("TR", listOf("tr")),
    CY("CY", listOf("en")),
    MT("MT", listOf("en")),
    AU("AU", listOf("en")),
    IN("IN", listOf("en", "hi")),
    JP("JP", listOf("ja")),
    BO("BO", listOf("es")),
    CL("CL", listOf("es")),
    PY("PY", listOf("es")),
    PE("PE", listOf("es")),
    UY("UY", listOf("es")),
    ZA("ZA", listOf("en"));

    companion object {

        // Norwegian Bokmål and Nynorsk devices are both mapped to the "no" locale
        val andChangeIfNorwegianLocale: Locale
            get() = if (listOf("nb", "nn").contains(Locale.getDefault().language)) {
                Locale("no", "NO")
            } else {
                Locale.getDefault()
            }

        /**
         * Gives the API form language-REGION; e.g. a device set to es-US yields "es-ES" because US
         * is not listed and ES is the first market speaking Spanish.
         */
        fun retrieveLocalStringByDefault(): String {
            val localByDefault = deviceLocale

            return localByDefault.language.lowercase(Locale.getDefault()) + "-" + localByDefault.country.uppercase(
                Locale.getDefault()
            )
        }

        /**
         * Same resolved locale joined with an underscore plus the extension, e.g. "es_ES.json".
         */
        fun makeWordingFileName(): String {
            val localeByDefault = deviceLocale

            return localeByDefault.language.lowercase(Locale.getDefault()) + "_" + localeByDefault.country.uppercase(
                Locale.getDefault()
            ) + WORDING_FILE_EXTENSION
        }

        val deviceLocale: Locale
            get() = Locale.Builder()
                .setLanguage(languageFromDeviceLocale)
                .setRegion(regionFromDeviceLocale)
                .build()

        internal val languageFromDeviceLocale: String
            get() {
                val deviceLocale = andChangeIfNorwegianLocale
                // Languages are scanned in enum order and the first one containing the device
                // language wins; a language no market offers falls back to "en".
                return values()
                    .flatMap { it.lang }
                    .firstOrNull { it.contains(deviceLocale.language) }
                    ?: GB.lang.first()
            }

        /**
         * The device country wins when it is a listed region; otherwise the first market whose
         * languages include the resolved language, e.g. language "fr" with country CA gives FR.
         */
        internal val regionFromDeviceLocale: String
            get() = values()
                .map { it.region }
                .firstOrNull { it == andChangeIfNorwegianLocale.country }
                ?: values()
                    .firstOrNull { it.lang.contains(languageFromDeviceLocale) }?.region
                ?: GB.region

        /**
         * Exact, case-sensitive match of the remote "country" value against region codes; no match
         * yields FR.
         */
        fun getBuildCountryVariant(remoteConfig: RemoteConfig): BuildCountryVariant =
            values()
                .firstOrNull {
                    it.region == remoteConfig.getString("country")
                } ?: FR

        fun getDefaultLangOneTrust(buildCountryVariant: BuildCountryVariant) =
            buildCountryVariant.lang.first()
        fun getLangForInteractiveGuideSDK(buildCountryVariant: BuildCountryVariant) =
            buildCountryVariant.lang.first()

        /**
         * Example: countryConf "ch" with locale language "it" returns "it-CH"; with "en" it
         * returns "de-CH", the market's first language; an unlisted country such as "xx" uses GB
         * and returns "en-GB".
         */
        fun fromCountryConfig(
            countryConf: String,
            locale: Locale = andChangeIfNorwegianLocale
        ): String {
            val lang = locale.language
            val region = countryConf.uppercase(Locale.getDefault())

            val langByRegion = values()
                .associate { it.region to it.lang }

            val defaultRegion = if (region in langByRegion.keys) region else GB.region

            val langs = langByRegion[defaultRegion]
            return langs
                ?.firstOrNull { it.equals(lang, ignoreCase = true) }
                ?.let { "${it}-${defaultRegion}" }
                ?: "${langs?.first()}-${defaultRegion}"
        }

        //region Constants
        const val WORDING_FILE_EXTENSION = ".json"

        const val WORDING_DEFAULT_FILENAME = "en_GB"
    }

    /**
     * Prints the list as is, e.g. BE gives "BE-[fr, nl]".
     */
    override fun toString(): String =  "${region}-${lang}"
}
