/*
 * Creates web service instances of a requested type by handing each call to
 * WebServiceFactory.makeMoshiWebService, together with settings fixed at construction: the logging
 * flag, the optional cache, the token authenticator, and the token and trace-id interceptors. The
 * base URL comes from a WiredApi's target, taken from the constructor unless a caller supplies
 * another.
 */
package unnamed

import android.content.Context
import com.pelderio.authentication.gigya.interceptor.TokenAuthenticator
import okhttp3.Cache as EnvironmentConfig
import retrofit2.CallAdapter as ServiceAdapter

class MoshiWebServiceFactory(
    private val isLoggingEnabled: Boolean,
    private val environmentConfig: EnvironmentConfig? = null,
    private val tokenAuthenticator: TokenAuthenticator,
    private val tokenInterceptor: TokenAuthInterceptor,
    private val wiredHeaderAppVersionInterceptor: TraceIdInterceptor,
    private val wiredApi: WiredApi,
) {
    /**
     * Java callers get overloads that drop the trailing defaulted parameters.
     */
    @JvmOverloads
    fun <T> makeMoshiWebService(
        context: Context,
        tClass: Class<T>,
        wiredApi: WiredApi = this.wiredApi,
        callAdapterFactory: ServiceAdapter.Factory? = null,
    ): T =
        WebServiceFactory.makeMoshiWebService(
            context = context,
            loggingEnabled = isLoggingEnabled,
            tClass = tClass,
            baseUrl = wiredApi.target,
            environmentConfig = environmentConfig,
            callAdapterFactory = callAdapterFactory,
            tokenAuthenticator = tokenAuthenticator,
            tokenAuthInterceptor = tokenInterceptor,
            traceIdInterceptor = wiredHeaderAppVersionInterceptor,
        )
}
