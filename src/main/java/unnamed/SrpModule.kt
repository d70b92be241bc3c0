package unnamed

import android.content.Context

import renault.glue.kamareon.data.srp.SrpEndpointInterface

class SrpModule {

    /**
     * Builds a Moshi-backed SrpEndpointInterface service through the Gigya Retrofit helper.
     */
    @JvmName("provideSrpEndpoint\$kamareon_daciaProdRelease") // its name in the kamareon module, which the Java callers use
    internal fun provideSrpEndpoint(
        context: Context,
        gigyaRetrofitHelper: GigyaRetrofitHelper
    ): SrpEndpointInterface = gigyaRetrofitHelper.makeMoshiWebService(
        context,
        SrpEndpointInterface::class.java
    )
}
