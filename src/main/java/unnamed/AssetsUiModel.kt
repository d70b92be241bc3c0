/*
 * Holds an asset's name with its main and thumbnail URLs.
 */
package unnamed

data class AssetsUiModel(
    val assetName: String,
    val mainAssetsUrl: String,
    val thumbnailUrl: String

)
