/*
 * Supplies the charging spot endpoint interface by asking the given factory to build a Moshi web
 * service for it with the context.
 */
package unnamed

import android.content.Context

import com.pelderio.maps.data.datasource.network.ChargingSpotEndPointInterface

class ChargingSpotModule {
  fun provideChargingSpotEndPointInterface(context: Context, gigyaRetrofitHelper: MoshiWebServiceFactory): ChargingSpotEndPointInterface {
    return gigyaRetrofitHelper.makeMoshiWebService(context, ChargingSpotEndPointInterface::class.java)
  }
}
