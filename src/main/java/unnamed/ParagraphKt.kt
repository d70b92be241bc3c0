package unnamed

import androidx.compose.ui.text.TextRange

/**
 * Finds the end (exclusive) of the paragraph containing [startIndex] by locating the next '\n' (line break) character.
 *
 * @param startIndex The index to start the search from.
 * @return The index of the end of the paragraph, or the length of the sequence if no '\n' is found.
 */
internal fun CharSequence.findParagraphEnd(startIndex: Int): Int {
    // An index at or past the end returns the length, so a trailing paragraph ends at the end of
    // the text.
    for (i in startIndex until this.length) {
        if (this[i] == '\n') return i
    }
    return this.length
}

/**
 * Finds the start (inclusive) of the paragraph containing [startIndex] by locating the previous '\n' (line break) character.
 *
 * @param startIndex The index to start the search from.
 * @return The index of the start of the paragraph, or 0 if no '\n' is found before the initial index.
 */
internal fun CharSequence.findParagraphStart(startIndex: Int): Int {
    for (i in startIndex downTo 1) {
        // Only the character before i is checked, so an index on a '\n' gets the paragraph that
        // '\n' ends.
        if (this[i - 1] == '\n') return i
    }
    return 0
}

/**
 * Returns the [TextRange] representing the boundaries of the paragraph containing the character at [index].
 *
 * A paragraph is defined as text between adjacent '\n' (line break) characters.
 */
internal fun CharSequence.getParagraphBoundary(index: Int): TextRange {
    // For "ab\ncd", index 2 gives 0..2 and index 3 gives 3..5.
    val start = findParagraphStart(index)
    val end = findParagraphEnd(index)
    return TextRange(start, end)
}
