package unnamed

import java.nio.charset.Charset

/**
 * Copies all characters of this string into [dst], starting at [destinationOffset].
 */
internal fun String.getCharsInternal(dst: CharArray, destinationOffset: Int) {
    toCharArray(dst, destinationOffset, 0, length)
}

/**
 * With the defaults, the whole array is decoded as UTF-8.
 */
fun String(
  bytes: ByteArray,
  offset: Int = 0,
  length: Int = bytes.size,
  charset: Charset = Charsets.UTF_8
): String {
  return kotlin.text.String(bytes, offset, length, charset)
}
