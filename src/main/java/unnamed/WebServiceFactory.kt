package unnamed

import android.content.Context
import com.pelderio.core.parsers.MoshiInit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit services of the app's servers: an OkHttp client with the given response
 * cache, token authenticator and interceptors (each left out when null), bodies read and written
 * with Moshi, and the call adapters for [ApiResponse] (any status code), the given factory and
 * RxJava. With logging enabled the calls and their bodies go to logcat.
 */
object WebServiceFactory {

    @JvmStatic
    @JvmOverloads
    fun <T> makeMoshiWebService(
        context: Context,
        loggingEnabled: Boolean,
        tClass: Class<T>,
        baseUrl: String,
        environmentConfig: Cache? = null,
        callAdapterFactory: CallAdapter.Factory? = null,
        tokenAuthenticator: Authenticator? = null,
        tokenAuthInterceptor: Interceptor? = null,
        traceIdInterceptor: Interceptor? = null,
        headerInterceptor: Interceptor? = null,
    ): T {
        val client = OkHttpClient.Builder().cache(environmentConfig)
        tokenAuthenticator?.let { client.authenticator(it) }
        listOfNotNull(tokenAuthInterceptor, traceIdInterceptor, headerInterceptor).forEach { client.addInterceptor(it) }
        if (loggingEnabled) {
            client.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        // ApiResponse comes first: it hands Single/Observable<Response<T>> on to the RxJava adapter.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(MoshiConverterFactory.create(MoshiInit.moshi))
            .addCallAdapterFactory(ApiResponse.CallAdapterFactory())
        callAdapterFactory?.let { retrofit.addCallAdapterFactory(it) }
        return retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()).build().create(tClass)
    }

    /** A service without cache, token or interceptors (the sign-in provider). */
    @JvmStatic
    fun <T> makeWebService(
        context: Context,
        loggingEnabled: Boolean,
        tClass: Class<T>,
        baseUrl: String,
        environmentConfig: Cache?,
        callAdapterFactory: CallAdapter.Factory?,
        tokenAuthenticator: Authenticator?,
    ): T = makeMoshiWebService(context, loggingEnabled, tClass, baseUrl, environmentConfig, callAdapterFactory, tokenAuthenticator)

    /** A service of a content server, with no token (wording, FAQ, weather). */
    @JvmStatic
    fun <T> makeWebServiceWithMoshi(
        context: Context,
        loggingEnabled: Boolean,
        tClass: Class<T>,
        baseUrl: String,
        environmentConfig: Cache?,
    ): T = makeMoshiWebService(context, loggingEnabled, tClass, baseUrl, environmentConfig)
}
