/*
 * Holds an optional asset name with dark and clear main and thumbnail references.
 */
package unnamed

data class BackgroundCustomisationDomain(
    val assetName: String? = null,
    val darkMainAsset: String? = null,
    val clearMainAsset: String? = null,
    val darkThumbnail: String? = null,
    val clearThumbnail: String? = null
)
