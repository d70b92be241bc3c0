/*
 * Decides whether a web view should close by checking that a URL's path is exactly /close, with or
 * without a trailing slash.
 */
package unnamed

import android.net.Uri

class WebviewCloseChecker {
    fun shouldCloseWebview(url: String?): Boolean {
        // A null URL gives a null path, which matches neither constant, so the result is false.
        val urlPath = url?.let { Uri.parse(it) }?.path
        return CLOSE_PATH_WITHOUT_SLASH == urlPath || CLOSE_PATH_WITH_SLASH == urlPath
    }
    private companion object {
        const val CLOSE_PATH_WITHOUT_SLASH = "/close"
        const val CLOSE_PATH_WITH_SLASH = "/close/"
    }
}
