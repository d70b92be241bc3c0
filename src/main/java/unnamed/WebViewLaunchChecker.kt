/*
 * Decides whether a URL's host lies within a domain, returning false for null, empty or host-less
 * input.
 */
package unnamed

import android.net.Uri

class WebViewLaunchChecker {

    fun shouldLaunchWebView(url: String?, domain: String?): Boolean {
        return if (url.isNullOrEmpty() || domain.isNullOrEmpty()) false
        else {
            val uri = Uri.parse(url)
            uri?.host?.let { isHostInDomain(it, domain) } ?: false
        }
    }

    /**
     * For example, domain example.com accepts example.com and a.example.com but rejects
     * badexample.com, because the suffix check needs a leading dot.
     */
    private fun isHostInDomain(host: String, domain: String): Boolean =
        host == domain || host.endsWith(if (domain.startsWith(".")) domain else ".$domain")
}
