/*
 * Web socket callbacks with empty default bodies, so subclasses override only the events they
 * handle.
 */
package unnamed

import okio.ByteString

abstract class WebSocketListenerAdapter {
    open fun onMessage(webSocket: WebSocket, text: String) {}
    open fun onMessage(webSocket: WebSocket, bytes: ByteString) {}
    open fun onOpen(webSocket: WebSocket, response: AwaitResult) {}
    open fun onClosing(webSocket: WebSocket, code: Int, reason: String) {}
    open fun onClosed(webSocket: WebSocket, code: Int, reason: String) {}
    /**
     * The response may be null here, unlike in onOpen.
     */
    open fun onFailure(webSocket: WebSocket, t: Throwable, response: AwaitResult?) {}
}
