package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the popup at a fixed offset from the anchor's top-left corner. For example, anchor left
 * 100 and offset.x 8 start the popup at x 108.
 */
class OffsetPopupPositionProvider(
    val offset: IntOffset,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val x =
            PopupAlignment.alignPopupAxis(
                // Compute offset from the left edge of the anchor bounds, in the
                // direction of the layout direction (e.g. right in Ltr)
                offset.x + anchorBounds.left,
                popupContentSize.width,
                windowSize.width,
                layoutDirection == LayoutDirection.Ltr,
            )

        // Only the horizontal axis receives the layout direction, so Rtl affects x and never y.
        val y =
            PopupAlignment.alignPopupAxis(
                // Compute offset from the top edge of the anchor bounds
                offset.y + anchorBounds.top,
                popupContentSize.height,
                windowSize.height,
            )

        return IntOffset(x, y)
    }
}
