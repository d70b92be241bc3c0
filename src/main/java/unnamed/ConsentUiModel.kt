/*
 * Holds the texts for one consent prompt, its id and a boolean state.
 */
package unnamed

data class ConsentUiModel(
    val id: String,
    val title: String,
    val text: String,
    val approveText: String,
    val declineText: String,
    val state: Boolean
)
