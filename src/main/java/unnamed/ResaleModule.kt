/*
 * Provides resale dependencies: the IO coroutine dispatcher and three endpoint interfaces. Each
 * endpoint is created by MoshiWebServiceFactory from the context and the interface class.
 */
package unnamed

import android.content.Context
import com.pelderio.resale.data.BatteryCertEndPoint
import com.pelderio.resale.data.MaintenanceBookletEndPoint
import com.pelderio.resale.data.ResaleEndPoint
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.WiredApi as BFFApi

class ResaleModule {

    fun provideDispatcherIO(): CoroutineDispatcher {
        // Returns the shared AppDispatchers.IO instance instead of creating a new dispatcher.
        return AppDispatchers.IO
    }

    fun provideRdocsEndPoint(context: Context, gigyaRetrofitHelper: MoshiWebServiceFactory): ResaleEndPoint {
        return gigyaRetrofitHelper.makeMoshiWebService(context = context, tClass = ResaleEndPoint::class.java)
    }

    fun provideMaintenanceBookletEndPoint(
        context: Context,
        gigyaRetrofitHelper: MoshiWebServiceFactory,
        bffApi: BFFApi
    ): MaintenanceBookletEndPoint {
        // The booklet and battery certificate endpoints also pass the BFF API as wiredApi. The
        // resale endpoint above leaves that argument out, so callers must supply bffApi only for
        // these two.
        return gigyaRetrofitHelper.makeMoshiWebService(
            context = context,
            tClass = MaintenanceBookletEndPoint::class.java,
            wiredApi = bffApi
        )
    }

    fun provideZEPassEndPoint(
        context: Context,
        gigyaRetrofitHelper: MoshiWebServiceFactory,
        bffApi: BFFApi
    ): BatteryCertEndPoint {
        return gigyaRetrofitHelper.makeMoshiWebService(
            context = context,
            tClass = BatteryCertEndPoint::class.java,
            wiredApi = bffApi
        )
    }
}
