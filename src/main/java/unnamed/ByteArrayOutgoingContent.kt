/*
 * Wraps a fixed byte array as Ktor outgoing content, reporting its size as content length, plus an
 * optional content type and status.
 */
package unnamed

import io.ktor.http.content.OutgoingContent

internal class ByteArrayOutgoingContent(
    private val bytes: ByteArray,
    override val contentType: ContentType? = null,
    private val responseStatus: HttpStatus? = null,
) : OutgoingContent.ByteArrayContent() {
    override val contentLength: Long get() = bytes.size.toLong()

    override fun bytes(): ByteArray = bytes

    override val status: HttpStatus? get() = responseStatus
}
