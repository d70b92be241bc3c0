/*
 * Forwards to Compose's relocation scrollIntoView under a local name. The default null rect
 * requests the node's whole bounds.
 */
package unnamed

import androidx.compose.foundation.relocation.scrollIntoView as requesterScrollIntoView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode

suspend fun DelegatableNode.scrollIntoView(rect: Rect? = null) =
    requesterScrollIntoView(rect)
