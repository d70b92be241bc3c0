package unnamed

import android.net.Uri

/**
 * Builds the addresses of the web pages the app opens, tagged with the campaign (UTM) parameters
 * that tell the site the visit comes from the app.
 */
class UriUtils {

    fun constructUri(url: String?, utmParams: UtmParams): Uri.Builder =
        Uri.parse(url.orEmpty()).buildUpon().apply {
            utmParams.params.forEach { (name, value) -> appendQueryParameter(name, value) }
        }

    /**
     * With tracking disabled the address is left without the campaign parameters; a VIN is added
     * as the vin parameter.
     */
    fun constructTaggedUrl(
        url: String?,
        utmParams: UtmParams,
        isTrackingEnable: Boolean = true,
        vin: String? = null
    ): Uri {
        val builder = if (isTrackingEnable) constructUri(url, utmParams) else Uri.parse(url.orEmpty()).buildUpon()
        vin?.let { builder.appendQueryParameter("vin", it) }
        return builder.build()
    }

    fun constructBookingUrl(url: String?, utmParams: UtmParams): Uri = constructUri(url, utmParams).build()
}
