@file:JvmName("RippleRadii")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Extra radius added to the end radius of a bounded ripple. */
val radiusPadding = 10.dp

/**
 * Half the diagonal of [size], padded by [radiusPadding] when [bounded].
 */
fun getRippleEndRadius(density: Density, bounded: Boolean, size: Size): Float {
    // Half the diagonal, e.g. 300x400 gives 500 / 2 = 250 px before any padding.
    val halfDiagonal = Offset(size.width, size.height).getDistance() / 2.0f
    return if (bounded) halfDiagonal + with(density) { radiusPadding.toPx() } else halfDiagonal
}

/**
 * 30% of the larger side, e.g. 100x40 gives 30 px.
 */
fun getRippleStartRadius(size: Size): Float {
    return kotlin.math.max(size.width, size.height) * 0.3f
}
