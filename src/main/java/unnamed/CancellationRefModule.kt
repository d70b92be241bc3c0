/*
 * Dagger module that supplies the cancellation-reference endpoint, built by the helper's Moshi
 * web-service factory.
 */
package unnamed

import android.content.Context

import com.pelderio.carrepo.network.CancellationRefEndpointInterface
import dagger.Module
import dagger.Provides

@Module
class CancellationRefModule {
    @Provides
    fun provideCancellationRefEndpointInterface(context: Context, gigyaRetrofitHelper: GigyaRetrofitHelper): CancellationRefEndpointInterface {
        // Has no scope annotation, so Dagger builds a new endpoint on each injection.
        return gigyaRetrofitHelper.makeMoshiWebService(context, CancellationRefEndpointInterface::class.java)
    }
}
