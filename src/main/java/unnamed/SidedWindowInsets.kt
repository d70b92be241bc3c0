/*
 * Wraps another WindowInsets and passes through only the sides selected in sides, returning 0 for
 * every other side. Left and right test a different flag depending on layout direction, so the
 * same sides value can keep different physical edges in LTR and RTL. Top and bottom always test
 * fixed flags. Equality, hash and toString are based on the wrapped insets and the side set.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class SidedWindowInsets(
    val insets: WindowInsets,
    val sides: f4c
) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        // Example: in an RTL layout the left inset is kept only when sides.hasAny matches
        // AllowLeftInRtl; otherwise the left side reports 0.
        val applicableSides = if (layoutDirection == LayoutDirection.Ltr) {
            f4c.AllowLeftInLtr
        } else {
            f4c.AllowLeftInRtl
        }
        return if (sides.hasAny(applicableSides)) {
            insets.getLeft(density, layoutDirection)
        } else {
            0
        }
    }

    override fun getTop(density: Density): Int {
        val applicableSides = f4c.Top
        return if (sides.hasAny(applicableSides)) {
            insets.getTop(density)
        } else {
            0
        }
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        val applicableSides = if (layoutDirection == LayoutDirection.Ltr) {
            f4c.AllowRightInLtr
        } else {
            f4c.AllowRightInRtl
        }
        return if (sides.hasAny(applicableSides)) {
            insets.getRight(density, layoutDirection)
        } else {
            0
        }
    }

    override fun getBottom(density: Density): Int {
        val applicableSides = f4c.Bottom
        return if (sides.hasAny(applicableSides)) {
            insets.getBottom(density)
        } else {
            0
        }
    }

    /**
     * Two wrappers are equal when both the wrapped insets and the side set are equal. hashCode
     * combines the same two values with the usual 31 multiplier, so it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SidedWindowInsets) return false

        if (insets != other.insets) return false
        if (sides != other.sides) return false

        return true
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + sides.hashCode()
        return result
    }

    override fun toString(): String {
        // Produces text such as "(<insets> only <sides>)", using each part's own toString.
        return "($insets only $sides)"
    }
}
