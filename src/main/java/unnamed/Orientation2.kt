package unnamed

/**
 * An [Orientation2] defines a rotation in degrees with an optional flip.
 */
internal class Orientation2(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        /**
         * Shared neutral orientation: not flipped and rotated zero degrees.
         */
        val DEFAULT = Orientation2(isFlipped = false, rotationDegrees = 0)
    }
}
