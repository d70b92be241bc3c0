/*
 * Tile UI state; idIconStatusIndicator defaults to -1 when not given.
 */
package unnamed

data class TileStateUiModel(
    val idIcon: Int,
    val idIconStatusIndicator: Int = -1,
    val isEnable: Boolean,
    val isLoading: Boolean = false,
    val title: String,
    val description: String?,
    val state: String?
)
