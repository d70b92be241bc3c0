/*
 * Open, mutable client settings: pipelining off, four threads and no proxy by default.
 */
package unnamed

import java.net.Proxy

open class ClientConfig {
    var pipelining: Boolean = false
    var threadsCount: Int = 4
    var proxy: Proxy? = null
}
