package unnamed

/**
 * The area the car can reach from the selected position: its shape (null when neither an encoded
 * area nor a position with an autonomy is known), the positions it may be drawn from, the one it
 * was drawn from, and the battery level and autonomy text the map shows.
 */
data class ReachableArea(
    val shapeGeometry: ShapeGeometry?,
    val availablePositions: List<ReachableAreaSourcePoint>,
    val selectedPosition: ReachableAreaSourcePoint,
    val displayText: String
)
