/*
 * Pairs the reachable-area source points on offer with the one currently selected.
 */
package unnamed

data class DeparturePoints(
    val availablePositions: List<ReachableAreaSourcePoint>,
    val selectedSource: ReachableAreaSourcePoint
)
