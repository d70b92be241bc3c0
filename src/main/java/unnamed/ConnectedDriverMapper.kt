/*
 * Converts a nullable connected driver into the core ConnectedDriver, copying only its role.
 */
package unnamed

import com.pelderio.core.utils.ConnectedDriver
import unnamed.ConnectedDriver as ZeConnectedDriver

class ConnectedDriverMapper {
    /**
     * A null input yields a ConnectedDriver whose role is null.
     */
    fun mapToConnectedDriver(zeConnectedDriver: ZeConnectedDriver?): ConnectedDriver {
        return ConnectedDriver(
            role = zeConnectedDriver?.role
        )
    }
}
