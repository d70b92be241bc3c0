/*
 * Supplies fixed WindowInsets to Compose: each side returns its stored value whatever the density
 * or layout direction. Instances compare, hash and print by those four values.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class Insets2(val left: Int, val top: Int, val right: Int, val bottom: Int) : WindowInsets {


    /**
     * Layout direction is ignored, so left stays on the left in right-to-left layouts instead of
     * swapping with right.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = left

    override fun getTop(density: Density): Int = top

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = right

    override fun getBottom(density: Density): Int = bottom
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Insets2) return false

        return left == other.left &&
                top == other.top &&
                right == other.right &&
                bottom == other.bottom

    }

    /**
     * Folds the sides in left, top, right, bottom order with factor 31. For example, (1,2,3,4)
     * gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        return "Insets(left=$left, top=$top, right=$right, bottom=$bottom)"
    }
}
