package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** Logs the wording calls with their headers in debug builds; passes them on unlogged otherwise. */
class HeaderInterceptor(isDebugMode: Boolean) : Interceptor {
    private val logging = HttpLoggingInterceptor().setLevel(
        if (isDebugMode) HttpLoggingInterceptor.Level.HEADERS else HttpLoggingInterceptor.Level.NONE
    )

    override fun intercept(chain: Interceptor.Chain): Response = logging.intercept(chain)
}
