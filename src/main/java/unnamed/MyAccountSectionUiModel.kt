/*
 * Groups a section name with the list of tile UI states that belong to it.
 */
package unnamed

data class MyAccountSectionUiModel(
    val section: String,
    val tiles: List<MyAccountTileUiState>
)
