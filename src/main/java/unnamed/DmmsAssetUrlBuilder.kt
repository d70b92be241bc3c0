/*
 * Builds asset image URLs from a remote-config base, brand and locale; constructing it clears the
 * DMMS cache.
 */
package unnamed

import com.pelderio.commons.features.dmms.DMMSCacheManagement

class DmmsAssetUrlBuilder(
    var remoteConfig: RemoteConfig, dmmsCacheManagement: DMMSCacheManagement,
    val brand: String,
    val country: String,
    val language: String
) {

    init {
        dmmsCacheManagement.invalidateCache()
    }

    companion object {
        const val ZERO = 0
    }

    fun configAssetsUrl(
        folder: String,
        mediaId: String,
        withLocale: Boolean = false,
        extension: String = ".png"
    ): String {
        val dmmsUrl = remoteConfig.getString("dmms_url")
        val locale = if (withLocale)
            "$country/$language"
        else
            "default/default"
        // The base is joined without a separator; e.g. folder icons, mediaId car, no locale gives
        // base + mybrand/<brand>/default/default/icons/car.latest.xlarge.png.
        return "$dmmsUrl${"mybrand/$brand"}/$locale/$folder/$mediaId.latest.xlarge$extension"
    }
}
