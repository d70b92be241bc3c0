/*
 * Builds two asset URLs for a store section through the injected URL builder: a generic one
 * always, and a trim-specific one only when a trim is given.
 */
package unnamed

import com.pelderio.store.ui.feature.model.StoreSections
import java.util.Locale

class StoreSectionUrlResolver(private val dmmsUrlHandler: DmmsAssetUrlBuilder) {
    fun execute(storeSection: StoreSections, trim: String?): StoreSectionAssetsDomain {
        // Each section maps to a fixed suffix, e.g. SERVICES gives generic_section2.
        val storeGenericName = "generic_${when (storeSection) {
            StoreSections.MOBILIZE -> "section1"
            StoreSections.SERVICES -> "section2"
            StoreSections.ACCESSORIES -> "section3"
            StoreSections.ORIGINALS -> "section4"
        }}"
        val assetsGenericFileUrl =
            dmmsUrlHandler.configAssetsUrl("store", storeGenericName)
        // A null trim yields an empty string, not null, as the trim URL.
        val assetsFileUrl = trim?.let {
            val assetsName = "${it.lowercase(Locale.ROOT)}_${when (storeSection) {
                StoreSections.MOBILIZE -> "section1"
                StoreSections.SERVICES -> "section2"
                StoreSections.ACCESSORIES -> "section3"
                StoreSections.ORIGINALS -> "section4"
            }}"
            // The trim is compared in lowercase, so one specific trim paired with ORIGINALS gets
            // .gif and all other cases get .png.
            val extFile = if (it.lowercase(Locale.ROOT) == "r5e1ve" && storeSection == StoreSections.ORIGINALS) ".gif" else ".png"

            dmmsUrlHandler.configAssetsUrl("store", assetsName, extension = extFile)
        } ?: ""

        return StoreSectionAssetsDomain(assetsFileUrl, assetsGenericFileUrl)

    }
}
