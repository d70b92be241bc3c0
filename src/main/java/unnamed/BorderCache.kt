/*
 * Keeps an offscreen bitmap, its canvas, a draw scope and a path across draws so a border can be
 * rendered into a reused image. drawBorderCache allocates the bitmap and canvas only when none
 * exist, when the scope grows past the bitmap, or when the config does not fit. It then clears the
 * bitmap and draws into it. obtainPath hands out one shared Path. All four objects sit in mutable
 * private fields, so equality and hashing follow whatever is cached at the moment.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

data class BorderCache(
    private var imageBitmap: ImageBitmap? = null,
    private var canvas: Canvas? = null,
    private var canvasDrawScope: CanvasDrawScope? = null,
    private var borderPath: Path? = null
) {
    fun drawBorderCache(
        scope: CacheDrawScope,
        bitmapSize: IntSize,
        imageBitmapConfig: ImageBitmapConfig,
        block: DrawScope.() -> Unit
    ): ImageBitmap {

        var targetImageBitmap = imageBitmap
        var targetCanvas = canvas
        // An existing Argb8888 bitmap counts as matching any requested config; otherwise the two
        // configs must be equal. With no bitmap yet this is false, but the null check below
        // already forces allocation.
        val configsMatch = targetImageBitmap?.config == ImageBitmapConfig.Argb8888 ||
                imageBitmapConfig == targetImageBitmap?.config
        // Example: with a cached 100x100 bitmap, an 80x80 scope reuses it, while a 120x100 scope
        // allocates a new bitmap of bitmapSize. A smaller scope never shrinks the bitmap.
        if (
            targetImageBitmap == null ||
            targetCanvas == null ||
            scope.size.width > targetImageBitmap.width || // Don't allow recreating the target bitmap unless
            scope.size.height > targetImageBitmap.height || // there is a size increase
            !configsMatch // The requested config differs from the allocated bitmap
        ) {
            targetImageBitmap = ImageBitmap(
                width = bitmapSize.width,
                height = bitmapSize.height,
                config = imageBitmapConfig
            )
            imageBitmap = targetImageBitmap
            targetCanvas = Canvas(targetImageBitmap)
            canvas = targetCanvas
        }

        val targetCanvasDrawScope = canvasDrawScope ?: CanvasDrawScope().also { canvasDrawScope = it }

        // Both the clearing and the drawing cover bitmapSize, not the possibly larger cached
        // bitmap.
        val drawSize = bitmapSize.toSize()
        targetCanvasDrawScope.draw(
            density = scope,
            layoutDirection = scope.layoutDirection,
            canvas = targetCanvas,
            size = drawSize,
            block = {
                // Explicitly clear the border cache otherwise it can be possible that the bitmap
                // was previously re-allocated and may contain existing content to start with
                drawRect(Color.Black, size = drawSize, blendMode = BlendMode.Clear)
                block()
            }
        )

        targetImageBitmap.prepareToDraw()
        return targetImageBitmap
    }

    /**
     * Creates the Path on the first call and returns that same instance afterwards, so anything
     * one caller leaves in it is seen by the next.
     */
    fun obtainPath(): Path {
        val targetPath = borderPath
        if (targetPath != null) {
            return targetPath
        }
        return Path().also { borderPath = it }
    }

    override fun toString(): String {
        return "BorderCache(" +
                "imageBitmap=$imageBitmap, " +
                "canvas=$canvas, " +
                "canvasDrawScope=$canvasDrawScope, " +
                "borderPath=$borderPath)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderCache) return false

        if (imageBitmap != other.imageBitmap) return false
        if (canvas != other.canvas) return false
        if (canvasDrawScope != other.canvasDrawScope) return false
        if (borderPath != other.borderPath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageBitmap?.hashCode() ?: 0
        result = 31 * result + (canvas?.hashCode() ?: 0)
        result = 31 * result + (canvasDrawScope?.hashCode() ?: 0)
        result = 31 * result + (borderPath?.hashCode() ?: 0)
        return result
    }
}
