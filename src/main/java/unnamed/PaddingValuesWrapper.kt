/*
 * Adapts a padding object to the WindowInsets interface by converting each side from Dp to whole
 * pixels with the given density. Left and right depend on the layout direction; top and bottom do
 * not. Equality and hashing pass through to the wrapped padding, so two wrappers around equal
 * paddings compare equal.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class PaddingValuesWrapper(private val paddingValues: m88): WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        // roundToPx rounds to the nearest pixel, so 10.4 dp at density 1.5 gives 15.6 px, reported
        // as 16.
        return with(density) { paddingValues.calculateLeftPadding(layoutDirection).roundToPx() }
    }

    override fun getTop(density: Density): Int {
        return with(density) { paddingValues.calculateTopPadding().roundToPx() }
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return with(density) { paddingValues.calculateRightPadding(layoutDirection).roundToPx() }
    }

    override fun getBottom(density: Density): Int {
        return with(density) { paddingValues.calculateBottomPadding().roundToPx() }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PaddingValuesWrapper) return false
        return other.paddingValues == paddingValues
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }

    /**
     * Left-to-right direction is fixed here so the printed left and right values do not depend on
     * the current layout.
     */
    override fun toString(): String =
        "PaddingValues(${paddingValues.calculateLeftPadding(LayoutDirection.Ltr)}, ${paddingValues.calculateTopPadding()}, ${paddingValues.calculateRightPadding(LayoutDirection.Ltr)}, ${paddingValues.calculateBottomPadding()})"
}
