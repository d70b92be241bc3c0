/*
 * Builds the network pieces for Kamereon calls: an OkHttp disk cache in the app's cache directory,
 * and Retrofit services that use Moshi and RxJava2. The BFF service first works out its
 * environment, letting valid-or-dev builds override it from preferences. It then maps that
 * environment to a production or preproduction base URL. The wired proxy service is left entirely
 * to GigyaRetrofitHelper.
 */
package unnamed

import android.content.Context

import com.bradeza.configurator.central.helpers.LocalUtils

import java.io.File
import java.util.Locale
import okhttp3.Cache as EnvironmentConfig
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory as RxCallAdapterFactory
import unnamed.WebServiceFactory.makeMoshiWebService

import renault.glue.kamareon.data.network.remoteservices.RxKamereonBffEndpointInterface
import renault.glue.kamareon.data.network.remoteservices.RxWiredKamereonEndpointInterface

class KamereonServiceModule {

    /**
     * When localUtils.isValidOrDev() holds, the DYNAMIC_BFF_ENV preference is read with env as its
     * fallback and lowercased using French locale rules. In every other case env is returned
     * unchanged.
     */
    fun getEnvironment(env: String,
                       localUtils: LocalUtils, prefs: PreferencesManager): String {
        return if (localUtils.isValidOrDev()) {
            prefs.getString(DYNAMIC_BFF_ENV, env).lowercase(Locale.FRANCE)
        } else {
            env
        }
    }

    /**
     * Any environment that isProdEnvironment rejects, including an unknown one, gets the
     * preproduction URL.
     */
    fun getKamereonBffBaseUrl(localUtils: LocalUtils, env: String): String {
        return if (localUtils.isProdEnvironment(env))
            "https://api-prod.example" else "https://api-pprd.example"
    }

    @JvmName("provideCache\$kamareon_daciaProdRelease") // its name in the kamareon module, which the Java callers use
    internal fun provideCache(context: Context): EnvironmentConfig {
        val cacheDir: File = context.cacheDir
        return EnvironmentConfig(cacheDir, CACHE_MAX_SIZE)
    }

    internal fun provideKamereonBffService(env: String,
                                           isLoggingEnabled: Boolean,
                                           prefs: PreferencesManager,
                                           localUtils: LocalUtils, context: Context
    ): RxKamereonBffEndpointInterface {
        // The environment is resolved first so that a preference override also changes the base
        // URL.
        val environment = getEnvironment(env, localUtils, prefs)
        return makeMoshiWebService(context, isLoggingEnabled,
                RxKamereonBffEndpointInterface::class.java, getKamereonBffBaseUrl(localUtils, environment),
                null, RxCallAdapterFactory.createAsync(), null)
    }

    @JvmName("provideWiredProxyService\$kamareon_daciaProdRelease") // its name in the kamareon module, which the Java callers use
    internal fun provideWiredProxyService(gigyaRetrofitHelper: GigyaRetrofitHelper, wiredApi: WiredApi, context: Context): RxWiredKamereonEndpointInterface {
        return gigyaRetrofitHelper.makeMoshiWebService(context, RxWiredKamereonEndpointInterface::class.java, wiredApi) as RxWiredKamereonEndpointInterface
    }

    companion object {
        const val DYNAMIC_BFF_ENV = "DYNAMIC_BFF_ENV"

        // 10 MB
        private const val CACHE_MAX_SIZE = 10485760L
    }
}
