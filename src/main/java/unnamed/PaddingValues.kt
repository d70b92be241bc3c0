package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Padding values for each side of a layout.
 */
interface PaddingValues {

    /**
     * Returns the padding to be inserted on the layout's left side.
     *
     * @param layoutDirection The current layout direction
     */
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp

    /**
     * Returns the padding to be inserted on the layout's top side.
     */
    fun calculateTopPadding(): Dp

    /**
     * Returns the padding to be inserted on the layout's right side.
     *
     * @param layoutDirection The current layout direction
     */
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp

    /**
     * Returns the padding to be inserted on the layout's bottom side.
     */
    fun calculateBottomPadding(): Dp
}
