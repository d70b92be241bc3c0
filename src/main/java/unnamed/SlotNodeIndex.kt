/*
 * Mutable holder grouping a slot index, a node index and a node count.
 */
package unnamed

private class SlotNodeIndex(
    var slotIndex: Int,
    var nodeIndex: Int,
    var nodeCount: Int
)
