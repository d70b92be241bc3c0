/*
 * Resolves the market from remote config once, when the object is built, and exposes its region
 * and languages.
 */
package com.bradeza.configurator.central.helpers

import java.util.Locale
import unnamed.RemoteConfig

class CountryLocaleConfig(
    private val remoteConfig: RemoteConfig
) {
    private val buildCountryVariant = BuildCountryVariant.getBuildCountryVariant(remoteConfig)

    val country get() = buildCountryVariant.region

    private val defaultLangOneTrust = BuildCountryVariant.getDefaultLangOneTrust(buildCountryVariant)

    /**
     * Uses the device language if the market offers it, otherwise the market's first language.
     */
    val language    = buildCountryVariant.lang.firstOrNull { lang ->
        lang == Locale.getDefault().language
    } ?: buildCountryVariant.lang.first()

    val defaultLanguage get() = defaultLangOneTrust
}
