/*
 * Resolves the BFF API key and target from remote config each time apiKey or target is read. Each
 * read picks an environment, reads the stored last fetch status, calls remoteConfig.fetch() when
 * that status is 0, and then loads the bff_prod or bff_valid TargetApi object. Nothing is cached,
 * so every property read repeats the whole lookup.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings as FetchSettings
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.bradeza.configurator.central.helpers.LocalUtils
import com.pelderio.core.parsers.models.TargetApi
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class BffTargetProvider(
    val remoteConfig: RemoteConfig,
    val prefs: Preferences,
    val localUtils: LocalUtils,
    val firebaseRemoteConfig: FirebaseRemoteConfig
) : WiredApi {

    private fun getBffApi(environmentRaw: String = "prod"): TargetApi? {
        // Only valid or dev builds honour the DYNAMIC_BFF_ENV preference, lowercased with French
        // locale rules, so a stored "VALID" becomes "valid"; other builds use environmentRaw,
        // which defaults to "prod".
        val environment = if (localUtils.isValidOrDev()) {
            prefs.getString("DYNAMIC_BFF_ENV", environmentRaw).lowercase(Locale.FRANCE)
        } else {
            environmentRaw
        }

        CoroutineScope(Dispatchers.IO)
        return retrieveTargetAsync(environment)
    }

    private fun retrieveTargetAsync(environment: String): TargetApi? {
        return firebaseRemoteConfig.metadataClient.run {

            // The status is read while holding the lock on b. A negative fetch_timeout_in_seconds
            // throws IllegalArgumentException here, and that exception reaches callers of apiKey
            // and target.
            val lastFetchStatus = synchronized(b) {
                a.getLong("last_fetch_time_in_millis", -1L)
                val status = a.getInt("last_fetch_status", 0)

                // Build the stored fetch settings
                val settingsBuilder = FetchSettings.Builder()
                val fetchTimeoutInSeconds = a.getLong("fetch_timeout_in_seconds", 60L)
                if (fetchTimeoutInSeconds < 0L) {
                    throw IllegalArgumentException(
                        String.format(
                            "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                            fetchTimeoutInSeconds
                        )
                    )
                }
                settingsBuilder.fetchTimeoutInSeconds = fetchTimeoutInSeconds
                settingsBuilder.setMinimumFetchIntervalInSeconds(
                    a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i)
                )
                FetchSettings(settingsBuilder)
                status
            }

            // Status 0, which is also the default when no status is stored, fetches before
            // reading; any other status reads the current values directly.
            when (lastFetchStatus) {
                0 -> {
                    remoteConfig.fetch()
                    internalRetrieveTarget(environment)
                }

                else -> {
                    internalRetrieveTarget(environment)
                }
            }
        }
    }

    /**
     * Any environment that isProdEnvironment rejects, including an unknown string, reads
     * bff_valid.
     */
    private fun internalRetrieveTarget(environment: String) =
        if (localUtils.isProdEnvironment(environment)) {
            remoteConfig.getObject("bff_prod", TargetApi::class.java)
        } else {
            remoteConfig.getObject("bff_valid", TargetApi::class.java)
        }

    /**
     * A null TargetApi gives an empty string, not null; target behaves the same way.
     */
    override val apiKey get() = getBffApi()?.apikey.orEmpty()

    override val target get() = getBffApi()?.target.orEmpty()
}
