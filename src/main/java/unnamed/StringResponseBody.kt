/*
 * OkHttp response body with a fixed length, a media type parsed from an optional string, and the
 * given Request2 as its source.
 */
package unnamed

import okhttp3.ResponseBody

class StringResponseBody(
    private val mediaType: String?,
    private val byteLength: Long,
    private val source: Request2,
) : ResponseBody() {
    override fun contentLength(): Long = byteLength

    override fun contentType(): MediaType? = mediaType?.let { MediaType.parse(it) }

    override fun source(): Request2 = source
}
