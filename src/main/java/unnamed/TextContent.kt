/*
 * Outgoing HTTP body holding text encoded once, at construction, with the content type's charset,
 * or UTF-8 when none is given.
 */
package unnamed

import io.ktor.http.HttpStatusCode
import io.ktor.http.charset
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.charsets.encodeToByteArray
import io.ktor.http.ContentType

public class TextContent(
    public val text: String,
    override val contentType: ContentType,
    override val status: HttpStatusCode? = null
) : OutgoingContent.ByteArrayContent() {

    /**
     * Encoding happens eagerly, so bytes() and contentLength always agree.
     */
    private val encodedBytes = (contentType.charset() ?: Charsets.UTF_8).let { charset ->
        when (charset) {
            Charsets.UTF_8 -> text.encodeToByteArray()
            else -> charset.newEncoder().encodeToByteArray(text, 0, text.length)
        }
    }

    override fun bytes(): ByteArray = encodedBytes

    override val contentLength get() = encodedBytes.size.toLong()

    /**
     * Only the first 30 characters are shown, to keep log output short.
     */
    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
