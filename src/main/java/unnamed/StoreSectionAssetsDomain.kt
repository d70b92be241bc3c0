/*
 * Store section asset and generic URLs, each empty by default.
 */
package unnamed

data class StoreSectionAssetsDomain(
    val assetUrl: String = "",
    val genericUrl: String = ""
)
