/*
 * A Compose modifier that sizes content to its min or max intrinsic width, as chosen by the width
 * field. Measuring turns that intrinsic into a fixed-width constraint, and enforceIncoming is
 * handed to the IntrinsicSizeModifier base.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.IntrinsicSizeModifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class yb6(
    var width: IntrinsicSize,
    override var enforceIncoming: Boolean
) : IntrinsicSizeModifier() {

    override fun MeasureScope.calculateContentConstraints(
        measurable: Measurable,
        constraints: Constraints
    ): Constraints {
        val width = if (width == IntrinsicSize.Min) {
            measurable.minIntrinsicWidth(constraints.maxHeight)
        } else {
            measurable.maxIntrinsicWidth(constraints.maxHeight)
        }
        // fixedWidth rejects negative widths, so a negative intrinsic such as -1 becomes 0.
        return Constraints.fixedWidth(if (width < 0) 0 else width)
    }

    /**
     * This and the min query below return the same chosen intrinsic, so parents see the width used
     * when measuring.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        h: Int
    ): Int = if (width == IntrinsicSize.Min) {
        measurable.minIntrinsicWidth(h)
    } else {
        measurable.maxIntrinsicWidth(h)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        h: Int
    ): Int = if (width == IntrinsicSize.Min) {
        measurable.minIntrinsicWidth(h)
    } else {
        measurable.maxIntrinsicWidth(h)
    }
}
