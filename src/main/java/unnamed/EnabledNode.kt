/*
 * Compose modifier node that stores an enabled flag, found by tree traversals under its
 * TraverseKey and changed only through update.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

internal class EnabledNode(
    enabled: Boolean
) : Modifier.Node(), TraversableNode {
    override val traverseKey = TraverseKey

    var enabled: Boolean = enabled
        private set

    fun update(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object TraverseKey
}
