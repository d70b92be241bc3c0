/*
 * Builds the order endpoint web-service interface through the Moshi factory of
 * GigyaRetrofitHelper.
 */
package unnamed

import android.content.Context

import com.pelderio.carrepo.network.order.OrderEndpointInterface

class OrderEndpointModule {
    /**
     * Each call asks the helper for a service for OrderEndpointInterface.
     */
    fun provideOrderEndpointInterface(
        context: Context,
        gigyaRetrofitHelper: GigyaRetrofitHelper
    ): OrderEndpointInterface = gigyaRetrofitHelper.makeMoshiWebService(
        context = context,
        tClass = OrderEndpointInterface::class.java
    )
}
