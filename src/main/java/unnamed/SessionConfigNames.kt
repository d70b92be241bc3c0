/*
 * Builds two per-process config names by placing the URL-safe, unwrapped Base64 of the process
 * name between a shared prefix and distinct suffixes.
 */
package unnamed

import android.util.Base64

internal object SessionConfigNames {

    val SESSIONS_CONFIG_NAME: String
    val SETTINGS_CONFIG_NAME: String

    /**
     * The const vals below are compile-time constants, so they already hold their values here
     * despite being declared later.
     */
    init {
        val dataUploadLimitServer = Base64.encodeToString(
            ProcessNameProvider.processName.encodeToByteArray(),
            Base64.NO_WRAP or Base64.URL_SAFE
        )

        SESSIONS_CONFIG_NAME = SESSION_CONFIG_PREFIX + dataUploadLimitServer + SESSION_CONFIG_SUFFIX
        SETTINGS_CONFIG_NAME = SESSION_CONFIG_PREFIX + dataUploadLimitServer + SETTINGS_CONFIG_SUFFIX
    }

    private const val SESSION_CONFIG_PREFIX = "firebase_session_"
    private const val SESSION_CONFIG_SUFFIX = "_data"
    private const val SETTINGS_CONFIG_SUFFIX = "_settings"
}
