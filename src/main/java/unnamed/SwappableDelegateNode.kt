/*
 * Compose node that forwards to one delegate node and lets that delegate be replaced while this
 * node stays in place.
 */
package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

class SwappableDelegateNode(private var delegateNode: DelegatableNode) : DelegatingNode() {

    init {
        delegate(delegateNode)
    }

    fun update(delegateNode: DelegatableNode) {
        // The old delegate is detached before the new one is attached, so only one is delegated at
        // a time.
        undelegate(this.delegateNode)
        this.delegateNode = delegateNode
        delegate(delegateNode)
    }
}
