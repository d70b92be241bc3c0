package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.node.LayoutModifierNode

/**
 * Abstract class representing an intrinsic size modifier node for layout measurements.
 * It extends [Modifier.Node] and implements [LayoutModifierNode].
 * All intrinsic measurements are delegated to the measurable.
 */
abstract class IntrinsicSizeModifierNode : Modifier.Node(), LayoutModifierNode {

    /**
     * Calculates the minimum intrinsic height of this node.
     *
     * @param measurable The measurable to measure.
     * @param width The width to measure at.
     * @return The minimum intrinsic height.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int = measurable.minIntrinsicHeight(width)

    /**
     * Calculates the maximum intrinsic height of this node.
     *
     * @param measurable The measurable to measure.
     * @param width The width to measure at.
     * @return The maximum intrinsic height.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int = measurable.maxIntrinsicHeight(width)

    /**
     * Calculates the minimum intrinsic width of this node.
     *
     * @param measurable The measurable to measure.
     * @param height The height to measure at.
     * @return The minimum intrinsic width.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int = measurable.minIntrinsicWidth(height)

    /**
     * Calculates the maximum intrinsic width of this node.
     *
     * @param measurable The measurable to measure.
     * @param height The height to measure at.
     * @return The maximum intrinsic width.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int = measurable.maxIntrinsicWidth(height)
}
