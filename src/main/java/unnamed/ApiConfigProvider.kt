/*
 * Adapts stored preferences, a target API entry and a country string to SessionInfo. Every
 * property is read again on each access, so later changes in prefs show up without rebuilding the
 * object.
 */
package unnamed

import com.bradeza.configurator.central.helpers.BuildCountryVariant
import com.pelderio.core.parsers.models.TargetApi

internal class ApiConfigProvider(
    private val prefs: Preferences,
    private val targetApi: TargetApi,
    private val countryValue: String
) : SessionInfo {
    override val targetApiKey: String
        get() = targetApi.apikey

    override val wiredToken: String
        get() = prefs.wiredToken

    override val locale: String
        get() {
            return BuildCountryVariant.fromCountryConfig(countryValue)
        }

    override val country: String
        get() {
            return countryValue
        }

    override val personId: String
        get() = prefs.personId
}
