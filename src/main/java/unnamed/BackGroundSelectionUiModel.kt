/*
 * Immutable background-picker state: texts, vehicle URL, light and dark asset lists, and the
 * current selection, all defaulting to empty or zero.
 */
package unnamed

data class BackGroundSelectionUiModel(
    val title: String = "",
    val buttonText: String = "",
    val vehicleUrl: String = "",
    val darkModeAssetsList: List<AssetsUiModel> = emptyList(),
    val lightModeAssetsList: List<AssetsUiModel> = emptyList(),
    val initialSelectedBackgroundIndex: Int = 0,
    val selectedBackGroundAssetName: String = ""
)
