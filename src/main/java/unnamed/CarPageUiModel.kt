/*
 * Holds, as one immutable value, the state a car page shows: text labels, asset URLs, boolean
 * flags, enum statuses from the car and core libraries, and lists of service ids and applicable
 * features.
 */
package unnamed

import com.pelderio.carrepo.models.connectedvehicles.CarGatewayEnum
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.core.utils.PrivacyModeStatus
import com.pelderio.core.utils.ServiceStatusEnum

/**
 * Every property has a default, so CarPageUiModel() is a complete empty state: blank strings,
 * false flags, 0 for connectionTileDrawableId, empty lists, null for the optional enums, and
 * UNKNOWN for carGateway and remoteSecurityProtocol. As a data class, it is updated through
 * copy(), which replaces only the named fields, and equality compares all properties.
 */
data class CarPageUiModel(
    val connected: Boolean = false,
    val vehicleModelLabel: String = "",
    val vehicleAssetUrl: String = "",
    val vehicleModelAssets: VehicleModelAssets? = null,
    val isPHEVOrHEV: Boolean = false,
    val isElectric: Boolean = false,
    val registrationNumber: String = "",
    val isOwner: Boolean = false,
    val vin: String = "",
    val isDataPrivacy: Boolean = false,
    val connectionTileDrawableId: Int = 0,
    val connectionTileTitle: String = "",
    val connectionTileSubtitle: String = "",
    val pairingUnderActivationInfo: String = "",
    val pairingMethod: PairingMethodEnum? = null,
    val carGateway: CarGatewayEnum = CarGatewayEnum.UNKNOWN,
    val pbo: Boolean = false,
    val privacyModeStatus: PrivacyModeStatus? = null,
    val serviceStatus: ServiceStatusEnum? = null,
    val engineEnergyType: EnergyTypeEnum? = null,
    val isContractCheck: Boolean = false,
    val services: List<Int> = emptyList(),
    val applicableFeatures: List<ApplicableFeatureUiModel> = emptyList(),
    val remoteSecurityProtocol: RemoteSecurityProtocolEnum = RemoteSecurityProtocolEnum.UNKNOWN,
    val vcd: String = "",
    val isNotThermic: Boolean = false,
    val virtualKeyState: String = "",
    val virtualKeyRole: String = ""
)
