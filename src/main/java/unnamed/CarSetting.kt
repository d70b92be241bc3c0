/*
 * Holds an image Int, which defaults to 0, with an optional title and an optional description.
 */
package unnamed

data class CarSetting(
    val image: Int = 0,
    val title: String? = null,
    val description: String? = null
)
