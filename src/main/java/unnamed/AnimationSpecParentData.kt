/*
 * Exposes the fade-in, placement and fade-out specs as parent data, so the parent layout can read
 * them from each child.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class AnimationSpecParentData(
    var fadeInSpec: Vectorizable<Float>,
    var placementSpec: Vectorizable<IntOffset>,
    var fadeOutSpec: Vectorizable<Float>,
) : Modifier.Node(), ParentDataModifierNode {
    /**
     * Returns this node itself and ignores any incoming parent data.
     */
    override fun Density.modifyParentData(parentData: Any?) = this@AnimationSpecParentData
}
