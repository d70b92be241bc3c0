/*
 * Dagger module for the offers feature. The database comes from its getInstance call with the
 * given builder, the DAO is taken from that database, and the network service is built by the
 * retrofit helper for the endpoint interface.
 */
package unnamed

import android.content.Context
import com.bradeza.offers.data.datasource.OffersDatabase
import com.bradeza.offers.data.datasource.network.OfferApiEndpointInterface
import dagger.Module
import dagger.Provides

@Module
internal class OfferModule {
    @Provides
    fun provideOffersDatabase(context: Context, offersDatabaseFactory: OffersDatabaseBuilder) =
        OffersDatabase.getInstance(context, offersDatabaseFactory)

    @Provides
    fun provideOffersDao(offersDatabase: OffersDatabase): OfferDao = offersDatabase.offerDao()

    @Provides
    fun provideOfferService(
        context: Context,
        gigyaRetrofitHelper: GigyaRetrofitHelper,
        wiredApi: WiredApi
    ): OfferApiEndpointInterface = gigyaRetrofitHelper.makeMoshiWebService(
        context,
        OfferApiEndpointInterface::class.java,
        wiredApi
    )
}
