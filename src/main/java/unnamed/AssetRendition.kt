package unnamed

/** One picture of a car asset at one resolution. */
data class AssetRendition(
    val resolutionType: String? = null,
    val url: String? = null
)
