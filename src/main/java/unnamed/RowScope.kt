package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.VerticalAlignmentLine

/**
 * Receiver scope offering alignment and weight modifiers to layout children.
 */
interface RowScope {
    /**
     * Gives the element a share of the remaining space proportional to [weight];
     * [fill] makes it occupy all of that share.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier

    /**
     * Siblings using alignBy are placed so their alignment lines coincide; the block computes the
     * line from the measured child.
     */
    fun Modifier.alignBy(alignLineBlock: (Measured) -> Int): Modifier

    fun Modifier.alignBy(alignmentLine: VerticalAlignmentLine): Modifier
}
