/*
 * Carousel page model holding battery description, percentage and kilometer strings plus three
 * color ints.
 */
package unnamed

data class BatteryFirstPageUiModel(
    val description: String,
    val percentage: String,
    val kilometers: String,
    val colors: Triple<Int, Int, Int>
) : CarouselUiModel()
