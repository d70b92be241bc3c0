/*
 * Converts remote schema records into feature domain objects, producing one result per input in
 * the same order. The door, status and security protocol strings of each record are parsed through
 * the enums' fromString helpers. The five parsed door states also produce a combined closed flag.
 * Feature id, internal temperature and HVAC threshold pass through unchanged.
 */
package unnamed

import com.pelderio.carrepo.data.model.remotes.RemoteSchema
import com.pelderio.carrepo.models.connectedvehicles.RemoteDoorStatus
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.carrepo.models.connectedvehicles.RemoteStatus
import java.util.Locale

class RemoteSchemaMapper {
    /**
     * Upper-cases each name with the root locale before parsing, so the letter case of the input
     * and the device locale do not change the match; a null list gives an empty list.
     */
    private fun getSecurityProtocolEnumList(securityProtocol: List<String>?): List<RemoteSecurityProtocolEnum> {
        return securityProtocol?.map { securityProtocolName ->
            RemoteSecurityProtocolEnum.Companion.fromString(securityProtocolName.uppercase(Locale.ROOT))
        } ?: emptyList()
    }

    /**
     * An empty input list gives an empty result.
     */
    fun mapToDomain(remotes: List<RemoteSchema>): List<FeatureDomain> {
        val domains = mutableListOf<FeatureDomain>()
        for (remote in remotes) {
            val statusDoorDriver = RemoteDoorStatus.fromString(remote.statusDoorDriver)
            val statusDoorPassenger = RemoteDoorStatus.fromString(remote.statusDoorPassenger)
            val statusDoorRearLeft = RemoteDoorStatus.fromString(remote.statusDoorRearLeft)
            val statusDoorRearRight = RemoteDoorStatus.fromString(remote.statusDoorRearRight)
            val statusDoorTailGate = RemoteDoorStatus.Companion.fromString(remote.statusDoorTailGate)
            // Gathers the five parsed door states for the closed check below.
            val allStatusDoor = listOf(
                statusDoorDriver,
                statusDoorPassenger,
                statusDoorRearLeft,
                statusDoorRearRight,
                statusDoorTailGate
            )
            // isClosed is true only when all five doors parsed as CLOSED; any other parsed value
            // for even one door makes it false.
            domains.add(
                FeatureDomain(
                    featureId = remote.featureId,
                    status = RemoteStatus.Companion.fromString(remote.status),
                    securityProtocol = getSecurityProtocolEnumList(remote.securityProtocol),
                    internalTemperature = remote.internalTemperature,
                    hvacLevelThreshold = remote.hvacThreshold,
                    statusDoorDriver = statusDoorDriver,
                    statusDoorPassenger = statusDoorPassenger,
                    statusDoorRearLeft = statusDoorRearLeft,
                    statusDoorRearRight = statusDoorRearRight,
                    statusDoorTailGate = statusDoorTailGate,
                    isClosed = allStatusDoor.all { it == RemoteDoorStatus.CLOSED }
                )
            )

        }
        return domains
    }
}
