/*
 * Assembles the charge-history stack in three steps. provideChargeHistoryService builds a Moshi
 * web service for ChargeHistoryApi. Its result goes into provideChargeHistoryDataSource, and that
 * data source goes into provideChargeHistoryRepository. The object has no fields, so each call
 * builds a new instance.
 */
package unnamed

import unnamed.ChargeHistoryDomainRepository as ChargeHistoryRepositoryContract

import android.content.Context
import renault.glue.kamareon.data.charge.history.ChargeHistoryApi
import renault.glue.kamareon.data.charge.history.repositories.ChargeHistoryRepositoryImpl

object ChargeHistoryProviders {

    @JvmStatic
    fun provideChargeHistoryDataSource(
        chargeHistoryApi: ChargeHistoryApi,
        configuration: CredentialsProvider,
        country: String,
        preferencesManager: PreferencesManager
    ): ChargeHistoryRepository {
        // The data source is ChargeHistoryRepositoryImpl2. It is a different class from the
        // ChargeHistoryRepositoryImpl that wraps it in the next provider.
        return ChargeHistoryRepositoryImpl2(
            chargeHistoryApi,
            configuration,
            country,
            preferencesManager
        )
    }

    @JvmStatic
    fun provideChargeHistoryRepository(chargeHistoryDataSource: ChargeHistoryRepository): ChargeHistoryRepositoryContract {
        // The return type uses the imported alias for ChargeHistoryDomainRepository, not the
        // data-layer ChargeHistoryRepository that it takes in.
        return ChargeHistoryRepositoryImpl(chargeHistoryDataSource)
    }

    @JvmStatic
    fun provideChargeHistoryService(
        context: Context,
        debug: Boolean,
        tokenExpiredInterceptor: TokenAuthInterceptor,
        wiredHeaderAppVersionInterceptor: TraceIdInterceptor,
        wired: WiredApi
    ): ChargeHistoryApi {
        // The arguments are positional. The three nulls sit between wired.target and the two
        // interceptors, so reordering them shifts every later argument.
        return WebServiceFactory.makeMoshiWebService(
            context,
            debug,
            ChargeHistoryApi::class.java,
            wired.target,
            null,
            null,
            null,
            tokenExpiredInterceptor,
            wiredHeaderAppVersionInterceptor
        )
    }
}
