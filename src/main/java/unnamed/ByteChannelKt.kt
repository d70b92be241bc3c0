/*
 * Builds ktor ByteReadChannel instances over a whole byte array, the tail of one, or encoded text.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

public fun ByteReadChannel(content: ByteArray): ByteReadChannel = ByteReadChannel(content, 0, content.size)

/**
 * Reads from offset to the end of the array, so a 10-byte array with offset 4 yields 6 bytes.
 */
public fun ByteReadChannel(content: ByteArray, offset: Int): ByteReadChannel =
    ByteReadChannel(content, offset, content.size - offset)

public fun ByteReadChannel(text: String, charset: Charset = Charsets.UTF_8): ByteReadChannel {
    // UTF-8 has a direct encoding path, other charsets go through an encoder
    val bytes = if (charset == Charsets.UTF_8) {
        text.encodeToByteArray()
    } else {
        charset.newEncoder().encodeToByteArray(text, 0, text.length)
    }
    return ByteReadChannel(bytes)
}
