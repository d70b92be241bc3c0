/*
 * Builds the integrity endpoint client through WebServiceFactory, using the BFF target and the
 * trace interceptor. It also wraps an IntegrityService in IntegrityRepositoryImpl, which is
 * returned as the aliased IntegrityRepository.
 */
package unnamed

import android.content.Context

import com.pelderio.security.data.endpoint.IntegrityEndPointInterface
import com.pelderio.security.data.repository.IntegrityRepositoryImpl
import unnamed.IntegrityRepository2 as IntegrityRepository

class IntegrityModule {

    fun provideIntegrityApi(
        context: Context,
        isDebug: Boolean,
        bffHeaderAppVersionInterceptor: TraceIdInterceptor,
        bffApi: BffTargetProvider,
    ): IntegrityEndPointInterface {
        // The target comes from bffApi and the interceptor goes last, after five nulls, so
        // argument order must match the factory's parameters.
        return WebServiceFactory.makeMoshiWebService(
            context,
            isDebug,
            IntegrityEndPointInterface::class.java,
            bffApi.target,
            null,
            null,
            null,
            null,
            null,
            bffHeaderAppVersionInterceptor
        )
    }

    /**
     * The repository is built from IntegrityService, not from the endpoint interface returned
     * above.
     */
    fun provideIntegrityRepositoryRepository(service: IntegrityService): IntegrityRepository {
        return IntegrityRepositoryImpl(service)
    }
}
