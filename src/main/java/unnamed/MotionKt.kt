package unnamed

// Packs stiffness into the high 32 bits and the damping ratio into the low 32 bits.
public fun Motion(stiffness: Float, dampingRatio: Float): Motion =
    Motion((stiffness.toRawBits().toLong() shl 32) or (dampingRatio.toRawBits().toLong() and 0xFFFFFFFFL))

/**
 * Represents an Unset Motion value
 */
public val UNSET: Float = Float.MAX_VALUE
