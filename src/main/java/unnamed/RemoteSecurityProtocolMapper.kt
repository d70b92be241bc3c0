/*
 * Converts between RemoteSecurityProtocol values and their string form. A null protocol maps to a
 * null string.
 */
package unnamed

import com.pelderio.core.utils.RemoteSecurityProtocol

class RemoteSecurityProtocolMapper {

    fun fromRemoteSecurityProtocolEnumToString(protocol: RemoteSecurityProtocol?): String? {
        return protocol?.value
    }

    fun fromStringToRemoteSecurityProtocolEnum(value: String?): RemoteSecurityProtocol? {
        return RemoteSecurityProtocol.fromString(value)
    }
}
