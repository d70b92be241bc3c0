/*
 * Replaces every code point with the same mask character, whatever its index.
 */
package unnamed

data class MaskCodepointTransformation(
    val character: Char
) : BinaryIntTransform {
    override fun transform(codePoint: Int, index: Int): Int = character.code
}
