package unnamed

/**
 * The car page background picture: its light-theme and dark-theme URLs, empty when there is none.
 */
data class MainAssetUi(
    val clearMainAssetUrl: String = "",
    val darkMainAssetUrl: String = ""
)
