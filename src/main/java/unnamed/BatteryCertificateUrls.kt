/*
 * Recognises the battery certificate error, home and success pages: each check fills the {country}
 * and {language} placeholders of a remote config pattern and tests whether the URL contains it.
 */
package unnamed

class BatteryCertificateUrls(
    private val remoteConfig: RemoteConfig,
    private val country: String,
    val language: String
) {

    /**
     * A pattern such as /{country}/{language}/ok with country fr and language en becomes
     * /fr/en/ok; both placeholders are replaced at every occurrence.
     */
    private fun buildFirebaseUrl(key: String) = remoteConfig
        .getString(key)
        .replace("{country}", country)
        .replace("{language}", language)

    /**
     * Returns null for a null URL; otherwise the match ignores case, so FR in the URL matches fr,
     * and the pattern is rebuilt from remote config on every call.
     */
    fun isErrorUrl(url: String?) = url?.contains(buildFirebaseUrl(BATTERY_CERTIFICATE_ERROR_URL_CONFIG), true)
    fun isHomeUrl(url: String?) = url?.contains(buildFirebaseUrl(BATTERY_CERTIFICATE_HOME_URL_CONFIG), true)
    fun isSuccessUrl(url: String?) = url?.contains(buildFirebaseUrl(BATTERY_CERTIFICATE_SUCCESS_URL_CONFIG), true)

    companion object {
        private const val BATTERY_CERTIFICATE_ERROR_URL_CONFIG = "battery_certificate_error_url"
        private const val BATTERY_CERTIFICATE_HOME_URL_CONFIG = "battery_certificate_home_url"
        private const val BATTERY_CERTIFICATE_SUCCESS_URL_CONFIG = "battery_certificate_success_url"
    }
}
