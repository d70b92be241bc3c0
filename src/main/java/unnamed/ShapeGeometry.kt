/*
 * Describes an area either as an encoded geometry string or as a circle in kilometres, and each
 * variant builds its own overlay drawer.
 */
package unnamed

sealed class ShapeGeometry {
    data class EncodedGeometry(val value: String) : ShapeGeometry() {
        override fun createDrawer(): CircleOverlay = ReachableAreaOverlay(value)
    }

    data class Circle(val radiusKm: Int, val latitude: Double, val longitude: Double) : ShapeGeometry() {
        override fun createDrawer(): CircleOverlay = ReachAreaCircle(radiusKm, latitude, longitude)
    }

    abstract fun createDrawer(): CircleOverlay
}
