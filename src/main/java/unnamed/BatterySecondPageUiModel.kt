/*
 * Holds a description, an end time string and a colour as one carousel item.
 */
package unnamed

data class BatterySecondPageUiModel(
    val description: String,
    val endTime: String,
    val color: Int
) : CarouselUiModel()
