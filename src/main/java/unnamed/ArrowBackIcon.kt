/*
 * Exposes a filled back-arrow ImageVector as an extension property on IconSet.Filled. The first
 * read builds the vector and stores it in arrowBackCache, and every later read returns that stored
 * instance.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

/**
 * Holds the built vector. It stays null until the property is first read.
 */
private var arrowBackCache: ImageVector? = null

@Deprecated(
    message = "Use the AutoMirrored version at Icons.AutoMirrored.Filled.ArrowBack",
    replaceWith = ReplaceWith("Icons.AutoMirrored.Filled.ArrowBack", "androidx.compose.material.icons.automirrored.filled.ArrowBack")
)
val IconSet.Filled.arrowBack: ImageVector
    get() {
        if (arrowBackCache != null) {
            return arrowBackCache!!
        }
        // Traced in the 24x24 viewport, the path goes from (20,11) left to (7.83,11), diagonally
        // to (13.42,5.41), then to (12,4). It goes down to the tip at (4,12), to (12,20) and to
        // (13.41,18.59), back to (7.83,13), right to (20,13), and up 2 to close at (20,11).
        val pathBuilder = PathBuilder().apply {
            moveTo(x = 20.0f, y = 11.0f)
            horizontalLineTo(x = 7.83f)
            lineToRelative(dx = 5.59f, dy = -5.59f)
            lineTo(x = 12.0f, y = 4.0f)
            lineToRelative(dx = -8.0f, dy = 8.0f)
            lineToRelative(dx = 8.0f, dy = 8.0f)
            lineToRelative(dx = 1.41f, dy = -1.41f)
            lineTo(x = 7.83f, y = 13.0f)
            horizontalLineTo(x = 20.0f)
            verticalLineToRelative(dy = -2.0f)
            close()
        }
        // A 24dp default size over a 24-unit viewport makes one path unit equal 1dp. The fill is
        // solid black with no stroke, so the stroke settings do not change the drawing. autoMirror
        // is false, so the arrow is not flipped for right-to-left layouts.
        arrowBackCache = ImageVector.Builder(
            name = "Filled.ArrowBack",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        ).addPath(
            pathData = pathBuilder.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f
        ).build()
        return arrowBackCache!!
    }
