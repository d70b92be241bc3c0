/*
 * Contract for loading cookies for a request URL and saving cookies from a response, with a shared
 * no-op instance.
 */
package unnamed

interface CookieStore {
    fun loadForRequest(url: WebUrl): List<WebCookie>
    fun saveFromResponse(url: WebUrl, cookies: List<WebCookie>)
    companion object {
        @JvmField
        val NO_COOKIES = NoCookies()

        // Never returns cookies and discards everything it is given to save.
        class NoCookies : CookieStore {
            override fun loadForRequest(url: WebUrl) = emptyList<WebCookie>()
            override fun saveFromResponse(url: WebUrl, cookies: List<WebCookie>) = Unit
        }
    }
}
