/*
 * OkHttp interceptor that adds an X-Amzn-Trace-Id header only to requests whose host equals the
 * host of the wired API target; all other requests pass through unchanged.
 */
package unnamed

import java.util.UUID

class TraceIdInterceptor2(
    val wiredApi: WiredApi,
    val appVersionAsString: String,
    val brandPrefix: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        // If the target does not parse, the host is null, so no request matches.
        val wiredHost = wiredApi.target.toHttpUrlOrNull()?.host

        return if (host == wiredHost) {
            val newRequest = request.newBuilder()
                .header("X-Amzn-Trace-Id", buildHeaderValue())
                .build()
            chain.proceed(newRequest)
        } else {
            chain.proceed(request)
        }
    }

    private fun buildHeaderValue(): String {
        val uuid = UUID.randomUUID()
        // For example, prefix "ab" with version "1.2" gives build=ab-android-1.2;trId=<fresh UUID
        // per request>.
        return "build=$brandPrefix-android-$appVersionAsString;trId=$uuid"
    }

    private companion object
}
