package unnamed

import android.text.TextUtils
import com.bradeza.configurator.central.helpers.CountryLocaleConfig
import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.core.parsers.models.TargetApi
import java.util.Locale

class ConfiguratorModule {

    @JvmName("provideAppName\$configurator_daciaProdRelease") // its name in the configurator module, which the Java callers use
    internal fun provideAppName() = "MYDACIA"

    @JvmName("provideBrand\$configurator_daciaProdRelease") // its name in the configurator module, which the Java callers use
    internal fun provideBrand() = "dacia"

    internal fun provideEnvironment() = "prod"

    @JvmName("provideUserEmail\$configurator_daciaProdRelease") // its name in the configurator module, which the Java callers use
    internal fun provideUserEmail(prefs: Preferences): String {
        val email = prefs.getString("com.accenture.renault.LOGIN_ID")
        // A missing or empty stored login id becomes an empty string, so callers never get null.
        return if (TextUtils.isEmpty(email)) "" else email!!
    }

    fun provideLanguage(localUtils: LocalUtils): String {
        return localUtils.localLanguage
    }

    @JvmName("provideRemoteCountryLanguage\$configurator_daciaProdRelease") // its name in the configurator module, which the Java callers use
    internal fun provideRemoteCountryLanguage(getRegionDefaultLanguage: CountryLocaleConfig): String {
        // Joins language and country with a hyphen, e.g. language "fr" and country "FR" give
        // "fr-FR".
        return String.format("%s-%s", getRegionDefaultLanguage.language, getRegionDefaultLanguage.country)
    }

    fun provideDefaultCountryLanguage(getRegionDefaultLanguage: CountryLocaleConfig): String {
        return getRegionDefaultLanguage.language
    }

    fun provideDefaultLanguage(localUtils: LocalUtils): String {
        return localUtils.localDefaultLanguage
    }

    @JvmName("provideLocale\$configurator_daciaProdRelease") // its name in the configurator module, which the Java callers use
    internal fun provideLocale(localUtils: LocalUtils): String {
        // Uses the local language and country, not the region defaults above.
        return String.format("%s-%s", localUtils.localLanguage, localUtils.localCountry)
    }

    fun provideCountry(remoteConfig: RemoteConfig): String {
        return remoteConfig.getString("country")
    }

    /**
     * Same region language and country as provideRemoteCountryLanguage, returned as a Locale
     * object instead of text.
     */
    internal fun provideRemoteCountryLanguageLocale(getRegionDefaultLanguage: CountryLocaleConfig): Locale {
        return Locale(getRegionDefaultLanguage.language, getRegionDefaultLanguage.country)
    }

    fun provideApikey(wiredApi: WiredApi): TargetApi {
        return TargetApi(wiredApi.apiKey, wiredApi.target)
    }

    /**
     * Builds the same key and target pair as provideApikey from one WiredApi.
     */
    fun provideBffApikey(wiredApi: WiredApi): TargetApi {
        return TargetApi(wiredApi.apiKey, wiredApi.target)
    }

    fun wiredBrandPrefix() = "myd"

}
