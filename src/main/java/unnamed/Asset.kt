/*
 * Immutable asset description whose role, type, viewpoint and renditions are all optional and
 * default to null.
 */
package unnamed

data class Asset(
        val assetRole: String? = null,
        val assetType: String? = null,
        val viewPoint: String? = null,
        val renditions: List<AssetRendition>? = null
)
