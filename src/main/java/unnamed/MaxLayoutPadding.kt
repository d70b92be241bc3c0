/*
 * Combines two WindowInsets so that each side reports the larger of the two values for the given
 * density, and for the given layout direction on the left and right sides.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max

internal class MaxLayoutPadding(
    val first: WindowInsets,
    val second: WindowInsets
) : WindowInsets {
    /**
     * Example: if first gives 24 px on the left and second gives 16 px, the left inset is 24 px.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        max(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection))

    override fun getTop(density: Density): Int =
        max(first.getTop(density), second.getTop(density))

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        max(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection))

    override fun getBottom(density: Density): Int =
        max(first.getBottom(density), second.getBottom(density))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MaxLayoutPadding) return false
        if (other.first != first || other.second != second) return false

        return true
    }

    override fun hashCode(): Int {
        // Equality and the hash both depend on argument order. Swapping first and second gives an
        // unequal object even though every side reports the same values.
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun toString(): String {
        return "($first ∪ $second)"
    }
}
