/*
 * Holds the consent items for a screen and its validate button label.
 */
package unnamed

data class ConsentScreenUiModel(
    val list: List<ConsentUiModel> = emptyList(),
    val btnValidate : String
)
