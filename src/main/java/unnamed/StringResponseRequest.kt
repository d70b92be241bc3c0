/*
 * Volley request that yields a CarResult. Statuses 400 to 599 become a VolleyError, and any other
 * response is wrapped with a cache entry and later passed to the listener if one is set.
 */
package unnamed

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError

internal open class StringResponseRequest(
    method: Int,
    url: String,
    var listener: Response.Listener<CarResult>?,
    errorListener: Response.ErrorListener) : Request<CarResult>(method, url, errorListener) {

    override fun parseNetworkResponse(networkResponse: HttpResponse): Response<CarResult> {
        // The range is inclusive, so 404 and 599 fail while 200 or 304 succeed.
        return if (networkResponse.statusCode in 400..599) {
            Response.error(VolleyError(networkResponse))
        } else {
            Response.success(ParsedResponse(networkResponse), CacheEntryBuilder.buildCacheEntry(networkResponse))
        }
    }

    override fun deliverResponse(response: CarResult) {
        listener?.onResponse(response)
    }

    companion object


    /**
     * error is always null here because only non-error statuses are wrapped, and body decodes all
     * bytes with the shared charset.
     */
    private class ParsedResponse(networkResponse: HttpResponse) : CarResult {
        override val statusCode: Int? = networkResponse.statusCode
        override val error: String? = null
        override val headers: Map<String, String>? = networkResponse.headers
        override val body: String = String(networkResponse.data, CharsetConstants.charset)
    }

}
