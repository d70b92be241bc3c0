/*
 * Picks an Int icon from the selected and enabled flags, both defaulting to false.
 */
package unnamed

interface IconFactory {

    fun createIcon(isSelected: Boolean = false, isEnabled: Boolean = false): Int
}
