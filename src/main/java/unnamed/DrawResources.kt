/*
 * Process-wide holder for a Compose bitmap, canvas and draw scope; each field stays null until
 * assigned.
 */
package unnamed

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

object DrawResources {
  var imageBitmap: ImageBitmap? = null

  var canvas: Canvas? = null

  var canvasDrawScope: CanvasDrawScope? = null
}
