package unnamed

import androidx.compose.ui.node.DelegatableNode

/**
 * Factory for [DelegatableNode]s; instances are compared through [equals] and [hashCode].
 */
interface DelegatableNodeFactory : NodeElementBase {

 /**
  * Create an instance of [DelegatableNode] based on the given [interactionsProvider].
  */
 fun create(interactionsProvider: InteractionsProvider): DelegatableNode

 /**
  * Redeclared as abstract so that every implementation must supply its own equality, as the
  * comparison of factories relies on it.
  */
 override fun equals(other: Any?): Boolean

 override fun hashCode(): Int
}
