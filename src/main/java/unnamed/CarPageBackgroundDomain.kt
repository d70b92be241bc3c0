/*
 * Holds light and dark main asset URLs, both empty by default.
 */
package unnamed

data class MainAssetDomain(
    val clearMainAssetUrl: String = "",
    val darkMainAssetUrl: String = ""
)
