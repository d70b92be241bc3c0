/*
 * Builds the mileage endpoint interface by passing its class and the context to the helper's
 * makeMoshiWebService.
 */
package unnamed

import android.content.Context
import com.pelderio.carrepo.network.MileageEndPointInterface

class MileageNetworkModule {

    fun provideMileageEndpointInterface(
        context: Context,
        gigyaRetrofitHelper: GigyaRetrofitHelper
    ): MileageEndPointInterface = gigyaRetrofitHelper.makeMoshiWebService(context, MileageEndPointInterface::class.java)
}
