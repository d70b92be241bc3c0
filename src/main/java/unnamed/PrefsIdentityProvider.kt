/*
 * Exposes the stored account, person, token and car identifiers plus the target API key as
 * credentials, reading each value fresh on every property access rather than caching it.
 */
package unnamed

import com.pelderio.core.parsers.models.TargetApi

class PrefsIdentityProvider(val prefs: Preferences, val targetApi: TargetApi) : CredentialsProvider {
    override val accountId: String
        get() = prefs.wiredAccountId
    override val personId: String
        get() = prefs.personId
    override val targetApiKey: String
        get() = targetApi.apikey
    /**
     * Empty when no car VIN is stored under this key.
     */
    override val vin: String
        get() = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN").orEmpty()
    override val wiredToken: String
        get() = prefs.wiredToken
}
