/*
 * Turns connected-vehicle data for one VIN into a CarPageUiModel for the car page. mapToUi picks
 * the matching vehicle link and derives each field from that link, its vehicleDetails and its
 * connectedStatus through the private helpers below. Flags in DashboardWording switch the data
 * privacy and remote contract checks on or off. Missing data falls back to empty strings, false or
 * empty lists for most fields, while engineEnergyType and serviceStatus may stay null.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.connectedvehicles.CarGatewayEnum
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.core.models.CarViewpoint
import com.pelderio.core.models.ResolutionType
import com.pelderio.core.models.domain.Asset
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.core.utils.PairingMethodEnum
import com.pelderio.core.utils.PrivacyModeStatus
import com.pelderio.core.utils.ServiceStatusEnum
import unnamed.ApplicableFeatureDomain2 as ApplicableFeatureDomain

class VehicleUiMapper(
    var vehicleModelAssetsMapper: VehicleModelAssetProvider,
) {
    fun mapToUi(connectedVehicles: ConnectedVehicles?, targetVin: String?, dashboardWording: DashboardWording): CarPageUiModel {
        // Null when connectedVehicles or its links are null or no link's vin equals targetVin;
        // every later field then takes its default.
        val vehicleLink = connectedVehicles?.vehicleLinks?.firstOrNull { it.vin == targetVin }

        val connected = vehicleLink?.connectedStatus?.connected ?: false
        val vehicleDetails = vehicleLink?.vehicleDetails
        val modelLabel: String
        val modelImageUrl: String
        val energyType: EnergyTypeEnum?
        val phevOrHev: Boolean
        val electric: Boolean
        val registrationNumber: String
        val vcd: String
        // Both branches assign every details-derived val, so each is definitely assigned before
        // use. Without details, strings are empty, flags false and energyType null.
        if (vehicleDetails != null) {
            modelLabel = getVehicleModelLabel(vehicleDetails)
            modelImageUrl = getVehicleAssetUrl(vehicleDetails)
            energyType = EnergyTypeEnum.fromString(vehicleDetails.engineEnergyType)
            phevOrHev = EnergyTypeEnum.isPHEVOrHEV(energyType)
            electric = isElectric(vehicleDetails)
            registrationNumber = getRegistrationNumber(vehicleDetails)
            vcd = getVCD(vehicleDetails)
        } else {
            modelLabel = ""
            modelImageUrl = ""
            registrationNumber = ""
            vcd = ""
            phevOrHev = false
            electric = false
            energyType = null
        }
        val isOwner = isOwner(vehicleLink)
        val vin = getVin(vehicleLink)
        val pairingMethod = getPairingMethod(vehicleLink?.connectedStatus?.connectivity)
        val privacyModeStatus = PrivacyModeStatus.fromString(vehicleLink?.connectedStatus?.privacyModeStatus)
        // Data privacy is forced off for MILEAGE pairing or when dataPrivacyCheck is false;
        // otherwise isDataPrivacy decides. E.g. OTP pairing, privacy ON and the check enabled
        // gives true.
        val dataPrivacy = if (pairingMethod == PairingMethodEnum.MILEAGE) false
            else if(dashboardWording.dataPrivacyCheck) isDataPrivacy(pairingMethod, privacyModeStatus) else false
        val pbo = vehicleLink?.connectedStatus?.pbo ?: false
        // A missing status counts as ACTIVATION_ERROR here, so it fails the contract check, while
        // serviceStatusUi below stays null.
        val serviceStatus =
            vehicleLink?.connectedStatus?.serviceStatus?.let { ServiceStatusEnum.fromString(it) } ?: ServiceStatusEnum.ACTIVATION_ERROR
        // Passes when no contract check is enabled for the pairing method, or the service is
        // ACTIVATED. E.g. OTP with remoteContractCheckOTP true and no status gives false.
        val remoteContractCheckPassed = !hasRemoteContractCheck(pairingMethod, dashboardWording) || serviceStatus == ServiceStatusEnum.ACTIVATED
        val services = vehicleLink?.connectedStatus?.services?.map { it.toInt() } ?: listOf()
        // The string is uppercased before lookup, so fromString sees the same case whatever case
        // the data used.
        val securityProtocol = RemoteSecurityProtocolEnum.fromString(vehicleLink?.connectedStatus?.remoteSecurityProtocol?.uppercase())
        val vehicleModelAssets = vehicleModelAssetsMapper.getVehicleModelAssets(vehicleLink)
        val connectionTileDrawableId = getConnectionTileDrawableId(dataPrivacy, pbo)
        val connectionTileTitle = dashboardWording.connectionTileTitle
        val connectionTileSubtitle = getConnectionTileSubtitle(dataPrivacy, pbo, dashboardWording)
        val pairingUnderActivationInfo = dashboardWording.pairingUnderActivationInfo
        // A gateway that fromString cannot map, or a missing one, becomes UNKNOWN.
        val carGateway = getCarGateway(vehicleLink?.connectedStatus?.connectivity) ?: CarGatewayEnum.UNKNOWN
        val privacyMode = PrivacyModeStatus.fromString(vehicleLink?.connectedStatus?.privacyModeStatus)
        val serviceStatusUi = vehicleLink?.connectedStatus?.serviceStatus?.let { ServiceStatusEnum.fromString(it) }
        val applicableFeatures = mapApplicableFeaturesToUi(vehicleLink?.connectedStatus?.applicableFeatures)
        // Null details compare unequal to THERMIC, so a missing vehicle counts as not thermic.
        val isNotThermic = isNotThermic(vehicleLink?.vehicleDetails)

        return CarPageUiModel(
            connected = connected,
            vehicleModelLabel = modelLabel,
            vehicleAssetUrl = modelImageUrl,
            vehicleModelAssets = vehicleModelAssets,
            isPHEVOrHEV = phevOrHev,
            isElectric = electric,
            registrationNumber = registrationNumber,
            isOwner = isOwner,
            vin = vin,
            isDataPrivacy = dataPrivacy,
            connectionTileDrawableId = connectionTileDrawableId,
            connectionTileTitle = connectionTileTitle,
            connectionTileSubtitle = connectionTileSubtitle,
            pairingUnderActivationInfo = pairingUnderActivationInfo,
            pairingMethod = pairingMethod,
            carGateway = carGateway,
            pbo = pbo,
            privacyModeStatus = privacyMode,
            serviceStatus = serviceStatusUi,
            engineEnergyType = energyType,
            isContractCheck = remoteContractCheckPassed,
            services = services,
            applicableFeatures = applicableFeatures,
            remoteSecurityProtocol = securityProtocol,
            vcd = vcd,
            isNotThermic = isNotThermic,
        )
    }

    /**
     * Reads the DashboardWording flag for the given pairing method; a null or other method means
     * no check, so the contract check passes.
     */
    private fun hasRemoteContractCheck(pairingMethodEnum: PairingMethodEnum?, dashboardWording: DashboardWording): Boolean {
        return when (pairingMethodEnum) {
            PairingMethodEnum.ACTIVATION_CODE -> dashboardWording.remoteContractCheckActivationCode
            PairingMethodEnum.OTP -> dashboardWording.remoteContractCheckOTP
            PairingMethodEnum.ONBOARD -> dashboardWording.remoteContractCheckOnboard
            PairingMethodEnum.MILEAGE -> dashboardWording.remoteContractCheckMileage
            else -> false
        }
    }

    private fun getVehicleModelLabel(vehicleDetails: VehicleDetails) = vehicleDetails.model?.label ?: ""

    private fun getRegistrationNumber(vehicleDetails: VehicleDetails) = vehicleDetails.registrationNumber ?: ""

    private fun getVCD(vehicleDetails: VehicleDetails) = vehicleDetails.vcd ?: ""

    private fun getVin(vehicleLink: VehicleLink?) = vehicleLink?.vin ?: ""

    /**
     * True only when linkType is exactly "OWNER"; a null link gives false.
     */
    private fun isOwner(vehicleLink: VehicleLink?) = vehicleLink?.linkType == LINK_TYPE_OWNER

    /**
     * Compares the raw engineEnergyType string with the enum's value, so only an exact match
     * counts.
     */
    private fun isElectric(vehicleDetails: VehicleDetails) = vehicleDetails.engineEnergyType == EnergyTypeEnum.ELECTRIC.value

    private fun isNotThermic(vehicleDetails: VehicleDetails?) = vehicleDetails?.engineEnergyType != EnergyTypeEnum.THERMIC.value

    /**
     * True only for ONBOARD, ACTIVATION_CODE or OTP pairing with privacy mode ON; a null method or
     * status gives false.
     */
    private fun isDataPrivacy(pairingMethodEnum: PairingMethodEnum?, privacyModeStatus: PrivacyModeStatus?) =
        (pairingMethodEnum == PairingMethodEnum.ONBOARD ||
            pairingMethodEnum == PairingMethodEnum.ACTIVATION_CODE ||
            pairingMethodEnum == PairingMethodEnum.OTP) && privacyModeStatus == PrivacyModeStatus.ON

    /**
     * Takes the first PICTURE asset for the dashboard car page viewpoint, then its first rendition
     * whose resolutionType is LARGE or equals that viewpoint value; a miss at any step yields an
     * empty URL.
     */
    private fun getVehicleAssetUrl(vehicleDetails: VehicleDetails): String {
        val assets = vehicleDetails.assets?.find {
            it.assetType == Asset.TypeEnum.PICTURE.value &&
                it.viewPoint == CarViewpoint.MYB_CAR_PAGE_DASHBOARD.carViewpointValue
        }?.renditions?.find {
            it.resolutionType == ResolutionType.LARGE.resolutionTypeValue ||
                it.resolutionType == CarViewpoint.MYB_CAR_PAGE_DASHBOARD.carViewpointValue
        }?.url
        return assets ?: ""
    }

    /**
     * Only the first connectivity entry is read; a null or empty list, or a null pairingMethod,
     * gives null.
     */
    private fun getPairingMethod(connectivity: List<Connectivity>?): PairingMethodEnum? {
        return connectivity?.firstOrNull()?.pairingMethod?.let { PairingMethodEnum.fromString(it) }
    }

    /**
     * The phone drawable is used only when pbo is set and data privacy is off; e.g. both true
     * gives connect.
     */
    private fun getConnectionTileDrawableId(dataPrivacy: Boolean, pbo: Boolean): Int {
        return if (!dataPrivacy && pbo) R.drawable.connect_to_phone else R.drawable.connect
    }

    /**
     * Data privacy wins over pbo, which wins over the default subtitle.
     */
    private fun getConnectionTileSubtitle(dataPrivacy: Boolean, pbo: Boolean, dashboardWording: DashboardWording): String {
        return if (dataPrivacy) {
            dashboardWording.connectionTileSubtitleDataPrivacy
        } else if (pbo) {
            dashboardWording.connectionTileSubtitlePbo
        } else {
            dashboardWording.connectionTileSubtitle
        }
    }

    /**
     * Like getPairingMethod, reads only the first connectivity entry and passes null to fromString
     * when there is none.
     */
    private fun getCarGateway(connectivity: List<Connectivity>?): CarGatewayEnum? {
        return CarGatewayEnum.fromString(connectivity?.firstOrNull()?.carGateway)
    }

    /**
     * A null list gives an empty list; each feature goes through the overload below.
     */
    private fun mapApplicableFeaturesToUi(applicableFeatures: List<ApplicableFeatureDomain>?): List<ApplicableFeatureUiModel> {
        return applicableFeatures?.map { mapToUi(it) } ?: emptyList()
    }

    /**
     * A null featureId becomes 0 and a null status an empty string.
     */
    private fun mapToUi(applicableFeature: ApplicableFeatureDomain): ApplicableFeatureUiModel {
        return ApplicableFeatureUiModel(
            featureId = applicableFeature.featureId ?: 0,
            status = applicableFeature.status ?: ""
        )
    }

    companion object {
        private const val LINK_TYPE_OWNER = "OWNER"
    }
}
