package unnamed

import com.pelderio.carrepo.models.connectedvehicles.RemoteDoorStatus
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.carrepo.models.connectedvehicles.RemoteStatus

/**
 * One remote feature of the car as the back end's remotes call gives it (RemoteSchemaMapper): its
 * state, security protocols, cabin temperature, climate threshold and door statuses.
 */
data class FeatureDomain(
    val featureId: Int?,
    val status: RemoteStatus,
    val securityProtocol: List<RemoteSecurityProtocolEnum>,
    val internalTemperature: Double?,
    val hvacLevelThreshold: Int?,
    val statusDoorDriver: RemoteDoorStatus?,
    val statusDoorPassenger: RemoteDoorStatus?,
    val statusDoorRearLeft: RemoteDoorStatus?,
    val statusDoorRearRight: RemoteDoorStatus?,
    val statusDoorTailGate: RemoteDoorStatus?,
    val isClosed: Boolean
) {
    /** The climate threshold under the name the UI mapper reads. */
    val hvacThreshold: Int? get() = hvacLevelThreshold

    /** Whether all five doors are closed, under the name the UI mapper reads. */
    val isAllDoorsClosed: Boolean get() = isClosed
}
