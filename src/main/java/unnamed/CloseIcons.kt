/*
 * Builds the 24 by 24 filled close icon lazily as an extension property on Defaults.Default: the
 * first read assembles a single black-filled path and stores the resulting ImageVector in a
 * file-private cache, and later reads return that cached instance.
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

val Defaults.Default.close: ImageVector
    public get() {
        // Once the cache holds a vector, it is returned at once instead of the path being built
        // again.
        val current = _close
        if (current != null) return current
        val builder = ImageVector.Builder(
            name = "Filled.Close",
            defaultWidth = Dp(24f),
            defaultHeight = Dp(24f),
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        )
        // The twelve points outline a cross of two diagonal bars meeting at (12,12), symmetric
        // around the centre of the 24 unit viewport.
        val pathBuilder = PathBuilder().apply {
            moveTo(19f, 6.41f)
            lineTo(17.59f, 5f)
            lineTo(12f, 10.59f)
            lineTo(6.41f, 5f)
            lineTo(5f, 6.41f)
            lineTo(10.59f, 12f)
            lineTo(5f, 17.59f)
            lineTo(6.41f, 19f)
            lineTo(12f, 13.41f)
            lineTo(17.59f, 19f)
            lineTo(19f, 17.59f)
            lineTo(13.41f, 12f)
            close()
        }
        _close = builder.addPath(
            pathData = pathBuilder.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        ).build()
        // _close was assigned just above, so the non-null assertion holds here.
        return _close!!
    }

private var _close: ImageVector? = null
