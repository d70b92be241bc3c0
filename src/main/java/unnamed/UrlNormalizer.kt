package unnamed

/**
 * Utility class to normalize url.
 */
class UrlNormalizer {

    companion object {
        private const val HTTP = "http://"
        private const val HTTPS = "https://"
    }

    /**
     * Prepends "https://" to the input url unless it already starts with "http://" or "https://".
     */
    fun prependUrlWithHttpsIfNeeded(url: String): String {
        return when {
            url.startsWith(HTTP) || url.startsWith(HTTPS) -> url
            else -> {
                HTTPS + url
            }
        }
    }
}
