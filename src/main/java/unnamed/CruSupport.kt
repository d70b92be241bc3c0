package unnamed

import com.pelderio.security.safetynet.models.SecurityInfo
import com.pelderio.security.safetynet.models.TimedSecurityInfo
import com.squareup.moshi.Moshi

/**
 * Store of the last device security check (RootService, UISecurityHandler): the TimedSecurityInfo is kept as its JSON
 * in the preferences. Before any check has run, the phone reads as unverified (RootService then runs the check).
 */
class CruSupport(private val preferences: PreferencesManager, private val moshi: Moshi) {

    fun read(): TimedSecurityInfo =
        preferences.getOrNull(KEY)?.let { TimedSecurityInfo.fromJson(moshi, it) } ?: TimedSecurityInfo(SecurityInfo.UNVERIFIED_PHONE)

    fun write(timedSecurityInfo: TimedSecurityInfo) {
        preferences.set(KEY, timedSecurityInfo.toJSON(moshi))
    }

    companion object {
        private const val KEY = "timed_security_info"
    }
}
