/*
 * Implements the column scope modifiers by appending Compose layout elements to the receiver
 * chain: horizontal alignment, alignment by a line or by a measured-value block, and weight. Each
 * call returns a new Modifier, so the elements apply in the order they are chained.
 */
package unnamed

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WithAlignmentLineBlockElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.VerticalAlignmentLine

object LayoutModifiers : ColumnScope {

    @Stable
    override fun Modifier.align(alignment: Alignment.Horizontal): Modifier =
        this.then(
            HorizontalAlignElement(alignment)
        )

    @Stable
    override fun Modifier.alignBy(alignmentLine: VerticalAlignmentLine): Modifier =
        this.then(
            WithAlignmentLineElement(alignmentLine)
        )

    @Stable
    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
        // Rejects zero, negative and NaN weights, since NaN > 0 is false; for example, weight(0f,
        // true) throws IllegalArgumentException.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        // An infinite weight is capped to Float.MAX_VALUE, so the element always receives a finite
        // value.
        return this.then(
            LayoutWeightElement(
                weight.coerceAtMost(Float.MAX_VALUE),
                fill
            )
        )
    }

    @Stable
    override fun Modifier.alignBy(alignmentLineBlock: UnaryFunction<Measured, Int>): Modifier =
        this.then(
            WithAlignmentLineBlockElement(alignmentLineBlock)
        )
}
