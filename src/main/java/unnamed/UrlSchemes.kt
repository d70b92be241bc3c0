/*
 * Classifies Ktor protocols by name; wss is both secure and websocket.
 */
package unnamed

import io.ktor.http.URLProtocol

val URLProtocol.isSecure: Boolean
    get() = name == "https" || name == "wss"

val URLProtocol.isWebsocket: Boolean
    get() = name == "ws" || name == "wss"
