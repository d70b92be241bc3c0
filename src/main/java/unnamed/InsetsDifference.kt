/*
 * Gives window insets that equal, on each side, one set minus another, never below zero; values
 * are recomputed from both operands on every call.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

private class InsetsDifference(
    private val minuend: WindowInsets,
    private val subtrahend: WindowInsets
) : WindowInsets {
    /**
     * For example, a left of 48 minus 16 gives 32, while 16 minus 48 is coerced to 0.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return (minuend.getLeft(density, layoutDirection) -
                subtrahend.getLeft(density, layoutDirection)).coerceAtLeast(0)
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return (minuend.getRight(density, layoutDirection) -
                subtrahend.getRight(density, layoutDirection)).coerceAtLeast(0)
    }

    override fun getTop(density: Density) =
        (minuend.getTop(density) - subtrahend.getTop(density)).coerceAtLeast(0)

    override fun getBottom(density: Density) =
        (minuend.getBottom(density) - subtrahend.getBottom(density)).coerceAtLeast(0)

    /**
     * Two differences are equal when both operands are equal, and hashCode combines the same two
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsDifference) return false

        return other.minuend == minuend && other.subtrahend == subtrahend
    }

    override fun hashCode() = minuend.hashCode() * 31 + subtrahend.hashCode()

    override fun toString() = "($minuend - $subtrahend)"
}
