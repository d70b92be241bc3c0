/*
 * Modifier node holding a mutable prefetch state, found during node traversal by the fixed key
 * string below.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

internal class TraversablePrefetchStateNode(
    var prefetchState: LazyLayoutPrefetchState?
) : Modifier.Node(), TraversableNode {

    override val traverseKey: Any = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode"

}
