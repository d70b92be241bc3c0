/*
 * Immutable data for a car page's tiles. Every property has a default (empty lists, UNKNOWN
 * protocol, false flags, null pairing method), so CarPageTilesDomain() is a blank state.
 */
package unnamed

import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.core.utils.PairingMethodEnum

data class CarPageTilesDomain(
    val services: List<Int> = emptyList(),
    val applicableFeatures: List<ApplicableFeatureDomain> = emptyList(),
    val remoteSecurityProtocol: RemoteSecurityProtocolEnum = RemoteSecurityProtocolEnum.UNKNOWN,
    val connected: Boolean = false,
    val isNotThermic: Boolean = false,
    val pairingMethodEnum: PairingMethodEnum? = null
)
