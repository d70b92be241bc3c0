/*
 * Builds the FAQ endpoint client through WebServiceFactory with Moshi, taking the base URL from
 * the remote config key base_url_aem.
 */
package unnamed

import android.content.Context

import com.pelderio.commons.features.faq.data.network.FaqEndPoint

class FaqNetworkModule {

    /**
     * The base URL is read from remote config on every call, so an endpoint built later picks up a
     * changed value.
     */
    fun provideCommonEndPoint(
        context: Context,
        isDebugBuild: Boolean,
        remoteConfig: RemoteConfig
    ): FaqEndPoint =
        WebServiceFactory.makeWebServiceWithMoshi(
            context,
            isDebugBuild,
            FaqEndPoint::class.java,
            remoteConfig.getString("base_url_aem"),
            null
        )
}
