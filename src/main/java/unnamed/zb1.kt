/*
 * Exposes a route, socket, TLS handshake and protocol, each possibly null.
 */
package unnamed

import java.net.Socket

import okhttp3.Handshake
import okhttp3.Protocol

interface zb1 {
    fun route(): Route2?

    fun socket(): Socket?

    fun handshake(): Handshake?

    fun protocol(): Protocol?
}
