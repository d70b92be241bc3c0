/*
 * Replaces the successURL query parameter of a URL with a value read from remote config,
 * URL-encoded as UTF-8.
 */
package unnamed

import java.net.URLEncoder

class SuccessUrlRewriter(private val remoteConfig: RemoteConfig) {

    operator fun invoke(url: String): String {
        val successUrl = remoteConfig.getString(MOBILIZE_WORLDPAY_WEBVIEW_URL_SUCCESS)
        return url.replaceSuccessUrl(successUrl)
    }

    private fun String.replaceSuccessUrl(successUrl: String): String {
        val urls = split("?")
        val baseUrl = urls[0]
        // The input must contain a '?', otherwise urls[1] is out of bounds.
        val queries = urls[1].split("&")

        val updatedQueries = queries.toMutableList().apply {
            val index = indexOfFirst { it.startsWith("successURL=") }
            // Only the first successURL parameter is replaced. If there is none, the URL is
            // rebuilt with its query unchanged.
            if (index >= 0) {
                this[index] = "successURL=${URLEncoder.encode(successUrl, "UTF-8")}"
            }
        }

        return "$baseUrl?${updatedQueries.joinToString("&")}"
    }

    companion object {
        private const val MOBILIZE_WORLDPAY_WEBVIEW_URL_SUCCESS = "mobilize_worldpaywebviewurl_successurl"
    }
}
