package unnamed

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * The default threshold to use for [VisibilityThreshold].
 */
private val visibilityThresholdRect: Rect = Rect(
    bottom = 0.5f,
    left = 0.5f,
    right = 0.5f,
    top = 0.5f
)

/**
 * Read-only view of thresholdMap. Lookups must use the same converter objects that serve as keys.
 */
val visibilityThresholdMap: Map<TwoWayConverter<*, *>, Float>
    get() = thresholdMap
/**
 * Whole-pixel types use 1, float geometry 0.5, Dp 0.1 and plain Float 0.01. These values match the
 * VisibilityThreshold properties below.
 */
private val thresholdMap: Map<TwoWayConverter<*, *>, Float> = mapOf(
    Int.VectorConverter to 1f,
    IntSize.VectorConverter to 1f,
    IntOffset.VectorConverter to 1f,
    Float.VectorConverter to 0.01f,
    Rect.VectorConverter to 0.5f,
    Size.VectorConverter to 0.5f,
    Offset.VectorConverter to 0.5f,
    Dp.VectorConverter to 0.1f,
    DpOffset.VectorConverter to 0.1f
)

/**
 * Must stay equal to the Int.VectorConverter entry in thresholdMap.
 */
val Int.Companion.VisibilityThreshold: Int
    inline get() = 1

/**
 * The default threshold to use for [VisibilityThreshold].
 */
val Rect.Companion.VisibilityThreshold: Rect
    get() = visibilityThresholdRect

/**
 * The default threshold to use for [VisibilityThreshold].
 */
inline val IntOffset.Companion.VisibilityThreshold: IntOffset
    get() = IntOffset(1, 1)

/**
 * The default threshold to use for [VisibilityThreshold].
 */
inline val Offset.Companion.VisibilityThreshold: Offset
    get() = Offset(0.5f, 0.5f)

/**
 * The default threshold to use for [VisibilityThreshold].
 */
inline val DpOffset.Companion.VisibilityThreshold: DpOffset
    get() = DpOffset(Dp.VisibilityThreshold, Dp.VisibilityThreshold)

/**
 * The default threshold to use for [VisibilityThreshold].
 */
inline val Size.Companion.VisibilityThreshold: Size
    get() = Size(0.5f, 0.5f)

/**
 * The default threshold to use for [VisibilityThreshold].
 */
inline val IntSize.Companion.VisibilityThreshold: IntSize
    get() = IntSize(1, 1)

/**
 * Also feeds DpOffset.VisibilityThreshold, so changing it changes both.
 */
val Dp.Companion.VisibilityThreshold: Dp
    get() = 0.1.dp
