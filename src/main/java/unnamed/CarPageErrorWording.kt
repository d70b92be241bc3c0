/*
 * Immutable value holder for a title, description and button label.
 */
package unnamed

data class CarPageErrorWording(
    val title: String,
    val description: String,
    val button: String,
)
