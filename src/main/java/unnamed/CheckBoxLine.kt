/*
 * Immutable checkbox row holding an id, a label and a checked state that starts unchecked.
 */
package unnamed

data class CheckBoxLine(
    val id: Int,
    val text: String,
    val isChecked: Boolean = false
)
