/*
 * Copies the chars from startIndex up to, but not including, endIndex into destination at
 * destOffset, char by char unless the sequence is a TextFieldValue2.
 */
package unnamed

internal object CharSequences {

    @JvmStatic
    fun toCharArray(sequence: CharSequence, destination: CharArray, destOffset: Int, startIndex: Int, endIndex: Int) {
        if (sequence is TextFieldValue2) {
            sequence.toCharArray(destination, destOffset, startIndex, endIndex)
        } else {
            var destIdx = destOffset
            for (idx in startIndex until endIndex) {
                destination[destIdx++] = sequence[idx]
            }
        }
    }

}
