/*
 * Immutable UI data for one car page section: a title above its tiles.
 */
package unnamed

data class CarPageSectionUiModel(
    val title: String,
    val items: List<CarPageTileUiModel>
)
