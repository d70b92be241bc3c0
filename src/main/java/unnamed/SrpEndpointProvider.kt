package unnamed

import android.content.Context

import renault.glue.kamareon.data.srp.SrpEndpointInterface

class SrpEndpointProvider {

    /**
     * Builds a Moshi-backed SrpEndpointInterface service through the Gigya Retrofit helper.
     */
    internal fun provideSrpEndpoint(
        context: Context,
        gigyaRetrofitHelper: GigyaRetrofitHelper
    ): SrpEndpointInterface = gigyaRetrofitHelper.makeMoshiWebService(
        context,
        SrpEndpointInterface::class.java
    )
}
