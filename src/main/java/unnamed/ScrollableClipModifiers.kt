package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Since some elevation is supported for the scrollable item,
 * this value should be the max supported elevation.
 */
val maxSupportedElevation = 30.dp

/**
 * Clips the horizontal axis to the bounds of the [Modifier] and leaves room
 * for the max supported elevation above and below.
 */
private val verticalOverflowClip = Modifier.clip(
    object : Shape {
      // Top and bottom reach past the bounds so shadows above and below stay visible, while left
      // and right are cut at the edges.
      override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
      ): Outline {
        // Rounding to whole pixels keeps the margin a pixel multiple; 30dp at density 2.5 gives
        // 75px.
        val maxSupportedElevationPx = with(density) {
          maxSupportedElevation.roundToPx().toFloat()
        }
        return Outline.Rectangle(
            rect = Rect(
                left = 0f,
                top = -maxSupportedElevationPx,
                right = size.width,
                bottom = size.height + maxSupportedElevationPx
            )
        )
      }
    }
)

/**
 * Clips the vertical axis to the bounds of the [Modifier] and leaves room
 * for the max supported elevation on the left and right.
 */
private val horizontalOverflowClip = Modifier.clip(
    object : Shape {
      // Mirror of the shape above: left and right extend by the elevation, top and bottom are cut
      // at the edges.
      override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
      ): Outline {
        val maxSupportedElevationPx = with(density) {
          maxSupportedElevation.roundToPx().toFloat()
        }
        return Outline.Rectangle(
            rect = Rect(
                left = -maxSupportedElevationPx,
                top = 0f,
                right = size.width + maxSupportedElevationPx,
                bottom = size.height
            )
        )
      }
    }
)

/**
 * Clips the content along the scroll axis and leaves room for the max supported
 * elevation on the cross axis.
 *
 * The direction is the scroll direction.
 */
public fun Modifier.clipScrollableContainer(orientation: Orientation): Modifier {
  // The names describe where overflow is allowed: a vertical scroller clips vertically and lets
  // shadows spill horizontally, and a horizontal one does the reverse.
  return then(
      if (orientation == Orientation.Vertical) {
        horizontalOverflowClip
      } else {
        verticalOverflowClip
      }
  )
}
