package unnamed

import java.util.UUID
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response as AwaitResult

class TraceIdInterceptor(val wiredApi: WiredApi,
                         val appVersionAsString: String,
                         val brandPrefix: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): AwaitResult {
        val request = chain.request()
        // Only requests to the wired API host get the trace ID header.
        val newRequest = if (request.url.host == wiredApi.target.toHttpUrlOrNull()?.host) {
            // header() replaces any existing value of this header instead of adding a second one.
            request.newBuilder().header("X-Amzn-Trace-Id", buildHeaderValue()).build()
        } else {
            request
        }
        return chain.proceed(newRequest)
    }

    // The format of the value for this header is:
    // build=[brandPrefix]-android-[appVersion];trId=[random UUID]
    private fun buildHeaderValue(): String {
        val trId =
                UUID.randomUUID()
        return "build=$brandPrefix-android-$appVersionAsString;trId=$trId"
    }

}
