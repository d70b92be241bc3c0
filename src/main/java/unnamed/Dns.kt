/*
 * Resolves a hostname to its addresses through a pluggable interface. A shared system-backed
 * instance is exposed as SYSTEM, which Java callers reach as a static field through @JvmField.
 */
package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

interface Dns {
    fun lookup(hostname: String): List<InetAddress>

    companion object DnsHolder {
        @JvmField
        val SYSTEM: SystemDns = SystemDns()

        /**
         * A concrete implementation of [Dns], the system default DNS.
         */
        class SystemDns : Dns {
            // Returns every address that InetAddress reports. An UnknownHostException from the
            // lookup passes straight through.
            override fun lookup(hostname: String): List<InetAddress> {
                try {
                    return InetAddress.getAllByName(hostname).toList()
                } catch (e: NullPointerException) {
                    // Converts a NullPointerException into UnknownHostException, so callers handle
                    // a single failure type. initCause keeps the original trace.
                    val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
                    unknownHostException.initCause(e)
                    throw unknownHostException
                }
            }
        }
    }
}
