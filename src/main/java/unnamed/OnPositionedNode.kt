/*
 * Modifier node that passes focus-bounds changes to its callback, then forwards them up the chain
 * of ancestor nodes that share its traverse key.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor

internal class OnPositionedNode(
    var onPositioned: (LayoutCoordinates) -> Unit
) : Modifier.Node(), TraversableNode {

    /**
     * The companion object is the key, so ancestor lookup finds only other nodes of this class.
     */
    override val traverseKey = DefaultTraverseKey

    fun onFocusBoundsChanged(coordinates: LayoutCoordinates) {
        onPositioned(coordinates)
        findNearestAncestor()?.onFocusBoundsChanged(coordinates)
    }

    companion object DefaultTraverseKey
}
