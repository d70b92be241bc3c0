package unnamed

/**
 * Both functions have empty bodies, so calling them has no effect.
 */
object NumericSizes {
    // Annotation holders for the SIZE_BITS and SIZE_BYTES properties
    @JvmStatic
    fun `getSIZE_BITS$annotations`() {}

    @JvmStatic
    fun `getSIZE_BYTES$annotations`() {}
}
