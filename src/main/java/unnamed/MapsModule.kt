/*
 * Builds the map endpoint by passing the context and the MapEndpointInterface class to the Moshi
 * web service factory.
 */
package unnamed

import android.content.Context

import com.bradeza.googleservices.network.MapEndpointInterface

class MapsModule {
    fun provideMapsEndpointInterface(
        context: Context,
        gigyaRetrofitHelper: MoshiWebServiceFactory
    ): MapEndpointInterface {
        return gigyaRetrofitHelper.makeMoshiWebService(
            context,
            MapEndpointInterface::class.java
        )
    }
}
