/*
 * A Compose modifier node that writes its weight and fill flag into the child's parent data for
 * the layout to read.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

private class WeightModifierNode(
    var weight: Float,
    var fill: Boolean
) : Modifier.Node(), ParentDataModifierNode {
    override fun Density.modifyParentData(parentData: Any?) =
        (parentData as? WeightParentData ?: WeightParentData()).also {
            it.weight = weight
            it.fill = fill
        }
}
