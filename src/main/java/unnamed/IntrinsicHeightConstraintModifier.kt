/*
 * Sizes content to its min or max intrinsic height, as chosen by height, measured at the incoming
 * max width.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.IntrinsicSizeModifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class IntrinsicHeightConstraintModifier(
    var height: IntrinsicSize,
    override var enforceIncoming: Boolean,
) : IntrinsicSizeModifier() {
    override fun MeasureScope.calculateContentConstraints(
        measurable: Measurable,
        constraints: Constraints,
    ): Constraints {
        // A negative intrinsic height is clamped to 0 before the fixed-height constraints are
        // built, since sizes there must not be negative. Width is left unconstrained in the
        // returned constraints.
        val contentHeight = if (height == IntrinsicSize.Min) {
            measurable.minIntrinsicHeight(constraints.maxWidth)
        } else {
            measurable.maxIntrinsicHeight(constraints.maxWidth)
        }.let { if (it < 0) 0 else it }
        return Constraints.fixedHeight(contentHeight)
    }

    /**
     * Both intrinsic height queries answer with the same chosen measurement, so a parent asking
     * for either min or max height sees the height this modifier will force.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ) = if (height == IntrinsicSize.Min) {
        measurable.minIntrinsicHeight(width)
    } else {
        measurable.maxIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ) = if (height == IntrinsicSize.Min) {
        measurable.minIntrinsicHeight(width)
    } else {
        measurable.maxIntrinsicHeight(width)
    }
}
