/*
 * Holds an optional composition listener and a flag marking the root node.
 */
package unnamed

internal class ObserverNode(
    var observer: CompositionListener? = null,
    var root: Boolean = false,
)
