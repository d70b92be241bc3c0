/*
 * Singleton outgoing body whose declared content length is zero.
 */
package unnamed

import io.ktor.http.content.OutgoingContent

/**
 * Represents empty content.
 */
object EmptyOutgoingContent : OutgoingContent.b() {
    override val contentLength: Long? = 0L

    override fun toString(): String = "EmptyContent"
}
