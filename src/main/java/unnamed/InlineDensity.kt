package unnamed

import androidx.compose.ui.unit.Density

/**
 * Packed value holding [Density] information like [density] and [fontScale].
 */
@JvmInline
internal value class InlineDensity(val packedValue: Long) {
    /**
     * Creates an instance of [InlineDensity] from the given values.
     */
    constructor(density: Float, fontScale: Float) : this(
        (density.toRawBits().toLong() shl 32) or
            (fontScale.toRawBits().toLong() and 0xFFFFFFFF)
    )

    /**
     * Creates an instance of [InlineDensity] from the given [density].
     */
    constructor(density: Density) : this(
        density = density.density,
        fontScale = density.fontScale
    )

    /**
     * Both halves are NaN; test with isNaN, because NaN never equals any Float.
     */
    companion object {
        /**
         * An [InlineDensity] whose density and font scale are both unspecified.
         */
        val Unspecified = InlineDensity(Float.NaN, Float.NaN)
    }

    /**
     * The density scale factor. Whereas [fontScale] scales only the sp units,
     * [density] scales all units, including sp and dp.
     */
    val density: Float
        /**
         * High 32 bits hold density's raw float bits; density 2f and fontScale 1f pack to
         * 0x40000000_3F800000.
         */
        inline get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The font scale factor.
     */
    val fontScale: Float
        /**
         * Low 32 bits hold fontScale's raw float bits.
         */
        inline get() = Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

    override fun toString(): String = "InlineDensity(density=$density, fontScale=$fontScale)"
}
