/*
 * Describes a pop-up button whose equality uses only title and selection, ignoring the click
 * lambda.
 */
package unnamed

import kotlin.Unit as UnitResult
import kotlin.jvm.functions.Function0 as ResultFunction0

data class PopUpItemButton(
    val title: String,
    val isSelected: Boolean,
    val onClickAction: () -> kotlin.Unit,
) {
    override fun equals(other: Any?): Boolean {
        return if (other is PopUpItemButton) {
            title == other.title && isSelected == other.isSelected
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashes the title alone, which stays consistent with equals because equal buttons share a
        // title.
        return title.hashCode()
    }
}
