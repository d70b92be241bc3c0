/*
 * WindowInsets that add two other insets edge by edge, so tops of 8px and 16px give 24px. Equality
 * and hash depend on both parts and their order.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Immutable
internal class CombinedPaddingValues(
    val first: WindowInsets,
    val second: WindowInsets
) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        first.getLeft(density, layoutDirection) + second.getLeft(density, layoutDirection)

    override fun getTop(density: Density) =
        first.getTop(density) + second.getTop(density)

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        first.getRight(density, layoutDirection) + second.getRight(density, layoutDirection)

    override fun getBottom(density: Density) =
        first.getBottom(density) + second.getBottom(density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedPaddingValues) return false

        return other.first == first && other.second == second
    }

    override fun hashCode(): Int {
        // Order matters here: swapping first and second gives an unequal object and usually a
        // different hash.
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun toString() = "($first + $second)"
}
