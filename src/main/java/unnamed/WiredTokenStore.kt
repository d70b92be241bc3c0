/*
 * Persists an access token and a device-minus-server clock offset in Preferences2 under fixed
 * keys, with every save and read going straight through prefs.
 */
package unnamed

import com.pelderio.core.utils.time.DateTimeParser
import java.util.concurrent.TimeUnit

class WiredTokenStore(val prefs: Preferences2) {

    fun saveToken(token: String?) {
        prefs.putString("com.accenture.renault.WIRED_ACCESS_TOKEN", token)
    }

    fun findToken(): String? {
        return prefs.getString("com.accenture.renault.WIRED_ACCESS_TOKEN")
    }

    /**
     * The offset is device epoch seconds minus the parsed server time, so device 1000 and server
     * 990 give 10, and a null date yields 0. Note that putLong takes the value before the key,
     * unlike putString.
     */
    fun computeAndSaveDeltaServer(dateString: String?) {
        val dateMillis = System.currentTimeMillis()
        val dateSeconds = TimeUnit.MILLISECONDS.toSeconds(dateMillis)

        // Calculate the delta between the device date and the server's date (passed as parameter)
        val deltaServer = dateSeconds - (dateString?.let { DateTimeParser.parse(it) }
            ?.toInstant()
            ?.epochSecond ?: dateSeconds)

        // Save the deltaServer in preferences
        prefs.putLong(deltaServer, "com.accenture.renault.WIRED_ACCESS_TOKEN_DELTA_SERVER")
    }

    val deltaServer: Long
        get() {
            return prefs.getLong("com.accenture.renault.WIRED_ACCESS_TOKEN_DELTA_SERVER")
        }
}
