/*
 * Builds the network endpoints, repositories and disk cache for the ZePass data layer, with one
 * factory method per dependency and no state kept between calls. The three endpoint methods hand
 * the given Context and the endpoint interface class to MoshiWebServiceFactory, so that factory
 * decides how each service is built. The repository methods wrap the injected network services,
 * paging source and mappers in their concrete implementations. The cache method places an OkHttp
 * cache in the app's cache directory.
 */
package unnamed

import android.content.Context
import com.pelderio.zepass.data.PlugAndChargeEndPoint
import com.pelderio.zepass.data.SubscriptionApi
import com.pelderio.zepass.data.ZePassEndPoint
import com.pelderio.zepass.data.repository.OffersCatalogRepositoryImpl
import com.pelderio.zepass.data.repository.PlugAndChargeRepositoryImpl
import com.pelderio.zepass.data.repository.SubscriptionRepositoryImpl
import com.pelderio.zepass.data.repository.ZePassRepositoryImpl
import com.pelderio.zepass.data.services.PagingDataSource
import com.pelderio.zepass.data.services.PlugAndChargeNetworkService
import com.pelderio.zepass.data.services.SubscriptionNetworkService
import com.pelderio.zepass.data.services.ZePassNetworkService
import java.io.File
import okhttp3.Cache as EnvironmentConfig
import unnamed.ZePassRepository2 as ZePassRepository

class DataModule {

    fun provideZePassEndpoint(context: Context, gigyaRetrofitHelper: MoshiWebServiceFactory): ZePassEndPoint =
            gigyaRetrofitHelper.makeMoshiWebService(context, ZePassEndPoint::class.java)

    fun providePlugAndChargeEndpoint(context: Context, gigyaRetrofitHelper: MoshiWebServiceFactory): PlugAndChargeEndPoint =
            gigyaRetrofitHelper.makeMoshiWebService(context, PlugAndChargeEndPoint::class.java)

    fun provideSubscriptionApi(context: Context, gigyaRetrofitHelper: MoshiWebServiceFactory): SubscriptionApi =
            gigyaRetrofitHelper.makeMoshiWebService(context, SubscriptionApi::class.java)

    fun provideOffersCatalogRepository(service: SubscriptionNetworkService): OffersCatalogProvider =
            OffersCatalogRepositoryImpl(service)

    fun provideZePassRepository(zePassNetworkService: ZePassNetworkService,
                                pagingDataSource: PagingDataSource,
                                zePassToDomainMapper: ZePassSchemaMapper,
                                plugAndChargeDomainMapper: PlugAndChargeMapper
    ): ZePassRepository =
            ZePassRepositoryImpl(zePassNetworkService, pagingDataSource, zePassToDomainMapper)

    fun providePlugAndChargeRepository(plugAndChargeNetworkService: PlugAndChargeNetworkService,
                                       plugAndChargeDomainMapper: PlugAndChargeMapper): PlugAndChargeRepository =
            PlugAndChargeRepositoryImpl(plugAndChargeNetworkService, plugAndChargeDomainMapper)


    fun provideSubscriptionRepository(service: SubscriptionNetworkService,
                                      mapper: SubscriptionMapper
    ): SubscriptionRepository = SubscriptionRepositoryImpl(service, mapper)

    /**
     * Each call creates a new cache rooted at the zePass subdirectory of context.cacheDir, with a
     * size limit of FILE_CACHE_SIZE bytes.
     */
    fun provideZePassCache(context: Context) = EnvironmentConfig(File(context.cacheDir, "zePass"), FILE_CACHE_SIZE)

    companion object {
        // 5 * 1024 * 1024 = 5,242,880 bytes, or 5 MiB. The L suffix makes the product a Long,
        // which is the type the cache's size parameter takes.
        private const val FILE_CACHE_SIZE = 5 * 1024 * 1024L
    }
}
