/*
 * Provider functions whose types chain together: provideVirtualKeyService yields the VirtualKeyApi
 * for provideVKNetworkDataSource, whose result feeds provideVirtualKeyRemoteRepository, while the
 * database factory, database and DAO providers lead into provideVirtualKeyRepository together with
 * the VirtualKeyManager. The object itself holds no state.
 */
package unnamed

import android.content.Context

import com.pelderio.virtualkey.data.local.VirtualKeyDatabase
import com.pelderio.virtualkey.data.remote.VirtualKeyApi
import com.pelderio.virtualkey.data.repositories.VirtualKeyRemoteRepositoryImpl
import com.pelderio.virtualkey.data.repositories.VirtualKeyRepositoryImpl

import fr.pelderio.sop.vk.VirtualKeyManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object VirtualKeyModule {

    /**
     * Builds VirtualKeyRepositoryImpl2 as the network data source, passing brand and language
     * through unchanged.
     */
    @JvmStatic
    fun provideVKNetworkDataSource(
        virtualKeyApi: VirtualKeyApi,
        configuration: CredentialsProvider,
        preferencesManager: Preferences2,
        brand: String,
        language: String
    ): VKNetworkDataSource =
        VirtualKeyRepositoryImpl2(virtualKeyApi, configuration, preferencesManager, brand, language)

    @JvmStatic
    fun provideVirtualKeyRemoteRepository(
        vkNetworkDataSource: VKNetworkDataSource,
        preferencesManager: Preferences2,
        domainMapper: DomainMapper
    ): VirtualKeyRemoteRepository {
        return VirtualKeyRemoteRepositoryImpl(
            vkNetworkDataSource,
            preferencesManager,
            domainMapper
        )
    }

    @JvmStatic
    fun provideVirtualKeyService(
        context: Context,
        isLogActive: Boolean,
        tokenExpiredInterceptor: TokenAuthInterceptor,
        wiredHeaderAppVersionInterceptor: TraceIdInterceptor,
        wired: WiredApi
    ): VirtualKeyApi {
        // Sends wired.target and both interceptors to the factory, leaving the three arguments
        // between them null.
        return WebServiceFactory.makeMoshiWebService(
            context,
            isLogActive,
            VirtualKeyApi::class.java,
            wired.target,
            null,
            null,
            null,
            tokenExpiredInterceptor,
            wiredHeaderAppVersionInterceptor
        )
    }

    fun provideVKManager(): VirtualKeyManager {
        // Returns the manager's instance property instead of creating a new manager.
        return VirtualKeyManager.instance
    }

    fun provideVirtualKeyDao(virtualKeyDatabase: VirtualKeyDatabase): VirtualKeyDao{
        return virtualKeyDatabase.virtualKeyDao()
    }

    fun provideVirtualKeyDatabase(
        context: Context,
        factory: VirtualKeyDatabaseFactory
    ): VirtualKeyDatabase {
        return VirtualKeyDatabase.getInstance(context, factory)
    }

    // The given factory is not used; a new instance is always returned
    fun provideVirtualKeyDatabaseFactory(
        factory: VirtualKeyDatabaseBuilder
    ): VirtualKeyDatabaseFactory {
        return VirtualKeyDatabaseBuilder()
    }

    /**
     * ioDispatcher defaults to Dispatchers.IO, but because it sits between required parameters,
     * callers that omit it must name the later arguments.
     */
    fun provideVirtualKeyRepository(
        preferences: Preferences2,
        carDao: CarDao2,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        virtualKeyManager: VirtualKeyManager,
        virtualKeyDao: VirtualKeyDao
    ): VirtualKeyfobManager {
        return VirtualKeyRepositoryImpl(
            preferences,
            carDao,
            ioDispatcher,
            virtualKeyManager,
            virtualKeyDao
        )
    }
}
