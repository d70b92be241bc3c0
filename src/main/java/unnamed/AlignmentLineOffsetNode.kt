/*
 * Lets a modifier node reuse the library's alignmentLineOffset measuring while taking its offsets
 * as TextUnits. The file-level suppression allows calls to compose members that are not public,
 * such as alignmentLineOffsetMeasure. On each measure pass the node reads its current
 * alignmentLine, before and after values and forwards them, with the measurable and constraints,
 * to that routine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.alignmentLineOffsetMeasure
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/**
 * Modifier node counterpart of alignmentLineOffset, with the offsets given as [TextUnit]s.
 * Unspecified offsets are passed on as [Dp.Unspecified].
 **/
class AlignmentLineOffsetNode(
    var alignmentLine: AlignmentLine, var before: TextUnit, var after: TextUnit
) : Modifier.Node(), LayoutModifierNode {

    override fun MeasureScope.measure(
        measurable: Measurable, constraints: Constraints
    ): MeasureResult {
        // toDp converts through the MeasureScope's density and font scaling, so the same sp offset
        // gives different dp values as those change.
        return alignmentLineOffsetMeasure(
            alignmentLine = alignmentLine,
            before = if (before.isUnspecified) Dp.Unspecified else before.toDp(),
            after = if (after.isUnspecified) Dp.Unspecified else after.toDp(),
            measurable = measurable,
            constraints = constraints
        )
    }

}
