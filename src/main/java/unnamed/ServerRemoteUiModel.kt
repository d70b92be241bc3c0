/*
 * Carries a remote feature's status and security protocols for display, with an optional id,
 * internal temperature and HVAC threshold; isAllDoorsClosed defaults to false, not null.
 */
package unnamed

import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.carrepo.models.connectedvehicles.RemoteStatus

data class ServerRemoteUiModel(
    val featureId: Int? = null,
    val status: RemoteStatus,
    val securityProtocol: List<RemoteSecurityProtocolEnum>,
    val internalTemperature: Double? = null,
    val hvacThreshold: Int? = null,
    val isAllDoorsClosed: Boolean? = false
)
