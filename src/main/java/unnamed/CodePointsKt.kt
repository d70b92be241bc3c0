/*
 * Thin wrappers over java.lang.Character, so callers can treat surrogate pairs as single code
 * points.
 */
package unnamed

fun charCount(codePoint: Int): Int {
    return Character.charCount(codePoint)
}

fun codePointAt(sequence: CharSequence, index: Int): Int {
    return Character.codePointAt(sequence, index)
}

fun codePointBefore(sequence: CharSequence, index: Int): Int {
    return Character.codePointBefore(sequence, index)
}
