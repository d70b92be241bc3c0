package unnamed

/**
 * Maps line feeds to spaces and carriage returns to zero width no-break spaces,
 * so that the transformed text stays on a single line.
 */
object SingleLineCodepointTransformation : BinaryIntTransform {
    /**
     * The index is ignored; each code point maps to exactly one, so indices stay aligned.
     */
    override fun transform(index: Int, codePoint: Int): Int = when (codePoint) {
        '\n'.code -> ' '.code
        '\r'.code -> '\uFEFF'.code
        else -> codePoint
    }

    override fun toString() = "SingleLineCodepointTransformation"
}
