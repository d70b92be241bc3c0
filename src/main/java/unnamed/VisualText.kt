/*
 * Builds display text by passing each code point through a CodePointMapping and reporting every
 * changed span to an OffsetRecorder.
 */
package unnamed

/**
 * Mapping that replaces code points with the given character.
 */
fun CodePointMapping.Companion.mask(character: Char): CodePointMapping = MaskCodePointMapping(character)

/**
 * Applies [mapping] to every code point of this text; returns the text itself when nothing changed.
 */
fun FieldCharSequence.toVisualText(mapping: CodePointMapping, offsetRecorder: OffsetRecorder): CharSequence {
    val source: CharSequence = this
    var changed = false
    val transformed = buildString {
        var charOffset = 0
        // The mapping receives the code point's position, not its char offset, so a surrogate pair
        // counts as one position.
        var codePointIndex = 0
        while (charOffset < source.length) {
            val codePoint = source.codePointAt(charOffset)
            val newCodePoint = mapping.transform(codePointIndex, codePoint)
            val sourceCharCount = charCount(codePoint)
            if (newCodePoint != codePoint) {
                val newCharCount = charCount(newCodePoint)
                // The span starts at the output built so far, not at charOffset, so positions are
                // in output coordinates. Masking a two-char code point with a one-char one records
                // (start, start + 2, 1).
                offsetRecorder.recordEditOperation(length, length + sourceCharCount, newCharCount)
                changed = true
            }
            appendCodePointX(newCodePoint)
            charOffset += sourceCharCount
            codePointIndex++
        }
    }
    // Comparing the result with the source by identity shows whether anything changed.
    return if (changed) transformed else source
}
