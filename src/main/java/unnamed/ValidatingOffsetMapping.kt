/*
 * Wraps an OffsetMapping and passes each result through unchanged. It validates a result against
 * the other text's length only when the offset is within the source text's range.
 */
package unnamed

import androidx.compose.ui.text.input.OffsetMapping

private class ValidatingOffsetMapping(
    private val delegate: OffsetMapping,
    private val originalLength: Int,
    private val transformedLength: Int
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        val result = delegate.originalToTransformed(offset)

        // Offsets outside 0..originalLength skip validation. For example, with originalLength 5,
        // offset 7 is returned unchecked.
        if (offset in 0..originalLength) {
            validateOriginalToTransformed(result, transformedLength, offset)
        }

        return result
    }

    override fun transformedToOriginal(offset: Int): Int {
        val result = delegate.transformedToOriginal(offset)

        if (offset in 0..transformedLength) {
            validateTransformedToOriginal(result, originalLength, offset)
        }

        return result
    }
}
