/*
 * Exposes the device-derived region and language and the configured market's default language, all
 * captured in cache when the object is built, plus fixed environment checks.
 */
package com.bradeza.configurator.central.helpers

import java.util.Locale
import unnamed.RemoteConfig

class LocalUtils(
    val remoteConfig: RemoteConfig
) {
    private val localeConfig = CountryLocaleConfig(remoteConfig)

    /**
     * BUILD_COUNTRY holds the market's first language, not a country code.
     */
    val cache: Map<String, String> = mapOf(
        "BUILD_REGION" to BuildCountryVariant.deviceLocale.country,
        "BUILD_LANG" to BuildCountryVariant.deviceLocale.language,
        "BUILD_COUNTRY" to localeConfig.defaultLanguage
    )

    /**
     * Built anew on each read from the two lazy fields.
     */
    val locale get() : Locale = Locale(localLanguage,localCountry)

    val localCountry: String by lazy { cache["BUILD_REGION"] ?: BuildCountryVariant.deviceLocale.country }

    val localLanguage: String by lazy { cache["BUILD_LANG"] ?: BuildCountryVariant.deviceLocale.language }

    val localDefaultLanguage: String by lazy { cache["BUILD_COUNTRY"] ?: localeConfig.defaultLanguage }

    // "prod" is the flavour of this build
    fun isDevEnvironment(): Boolean = "prod".equals("integration", ignoreCase = true)

    fun isValidEnvironment(): Boolean = "prod".equals("valid", ignoreCase = true)

    fun isProdEnvironment(env: String): Boolean = env.equals("prod", ignoreCase = true)

    fun isProdFlavour(): Boolean = true

    fun isValidOrDev(): Boolean = isDevEnvironment() || isValidEnvironment()
}
