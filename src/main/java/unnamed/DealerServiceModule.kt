/*
 * Creates the dealer and favorite-dealer endpoint interfaces through the Moshi web service
 * factory. The two methods differ only in the interface class they pass.
 */
package unnamed

import android.content.Context
import com.pelderio.carrepo.network.dealers.dealerships.DealerEndpointInterface
import com.pelderio.carrepo.network.dealers.favorites.FavoriteDealersEndpointInterface

class DealerServiceModule {
    fun provideDealerInterface(context: Context, gigyaRetrofitHelper: MoshiWebServiceFactory): DealerEndpointInterface {
        // The factory result is cast to the requested interface, so its type must match the class
        // passed in.
        return gigyaRetrofitHelper.makeMoshiWebService(context, DealerEndpointInterface::class.java) as DealerEndpointInterface
    }

    fun provideFavoriteDealersInterface(context: Context, gigyaRetrofitHelper: MoshiWebServiceFactory): FavoriteDealersEndpointInterface {
        return gigyaRetrofitHelper.makeMoshiWebService(context, FavoriteDealersEndpointInterface::class.java) as FavoriteDealersEndpointInterface
    }
}
