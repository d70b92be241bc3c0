/*
 * Modifier node that returns itself as parent data, dropping any incoming value, so the parent
 * layout reads both fields.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

class AlignmentDataNode(
    var alignment: Alignment,
    var matchParentSize: Boolean,
) : Modifier.Node(), ParentDataModifierNode {
    override fun Density.modifyParentData(parentData: Any?) = this@AlignmentDataNode
}
