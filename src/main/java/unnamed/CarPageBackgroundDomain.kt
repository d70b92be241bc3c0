package unnamed

/**
 * Light and dark variants; both default to an empty string, never null.
 */
data class CarPageBackgroundDomain(
    val clearMainAssetUrl: String = "",
    val darkMainAssetUrl: String = ""
)
