/*
 * UI data for a long-poll item: an image value and its description.
 */
package unnamed

data class LongPollUiModel(
    val image: Int,
    val description: String,
)
