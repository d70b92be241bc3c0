/*
 * Converts between Base64 text and bytes using Android's DEFAULT flags, and turns bytes into text
 * with the platform default charset.
 */
package unnamed

import java.nio.charset.Charset

fun String.toByteArray64(): ByteArray =
        android.util.Base64.decode(this, android.util.Base64.DEFAULT)

fun ByteArray.toString64(): String = android.util.Base64.encodeToString(
        this,
        android.util.Base64.DEFAULT
)

fun ByteArray.toStringUTF(): String = String(this, Charset.defaultCharset())
