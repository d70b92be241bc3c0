/*
 * Contract for sending text or binary messages, reporting the send queue size, and closing or
 * cancelling, plus a factory that opens sockets.
 */
package unnamed

import okio.ByteString

interface WebSocket {
    fun request(): ab9

    fun queueSize(): Long

    fun send(text: String): Boolean

    fun send(bytes: ByteString): Boolean

    fun close(code: Int, reason: String?): Boolean

    fun cancel()

    interface Factory {
        fun newWebSocket(request: ab9, listener: m2c): WebSocket
    }
}
