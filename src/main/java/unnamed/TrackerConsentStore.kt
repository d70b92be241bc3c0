/*
 * Persists one TrackerConsent in preferences as Moshi JSON under a single key. save serializes and
 * writes the value, and the trackerConsent property reads and parses it again on every access.
 * isExist checks that key directly in the encrypted preferences.
 */
package unnamed

import com.accenture.bradeza.data.models.models.TrackerConsent
import com.pelderio.shared.utils.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import unnamed.PreferencesManager as Preferences

class TrackerConsentStore(
    private val prefs: Preferences
) {

    /**
     * Null when no string is stored; errors thrown by fromJson are not caught here.
     */
    val trackerConsent: TrackerConsent?
        get() = prefs.getString(TRACKER_CONSENT)?.let {
            MoshiUtils.moshi.adapter(TrackerConsent::class.java).fromJson(it)
        }

    fun isExist() = prefs.encryptedPreferences.contains(TRACKER_CONSENT)

    fun save(trackerConsent: TrackerConsent) {
        val adapter: JsonAdapter<TrackerConsent> = MoshiUtils.moshi.adapter(TrackerConsent::class.java)
        // A consent that cannot be serialized is stored as null
        val json = try {
            adapter.toJson(trackerConsent)
        } catch (e: JsonDataException) {
            null
        }
        prefs.putString(TRACKER_CONSENT, json)
    }

    companion object {
        private const val TRACKER_CONSENT = "tracker_consent"
    }
}
