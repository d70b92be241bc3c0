/*
 * Builds the car page's DashboardWording from two sources: display texts looked up in the injected
 * wording map, and feature flags and unit labels read from remote config. execute creates a new
 * object on each call and reads every config value at that moment, so nothing from config is
 * cached at construction.
 */
package unnamed

import com.pelderio.core.getOrKey

class CarPageInfoUseCase(
    val wording: Map<String, String>,
    val remoteConfigRepository: RemoteConfig
) {
    /**
     * These three are getters, not stored fields, so each access queries remote config again and a
     * config change shows up on the next execute call.
     */
    private val fuelUnit: String
        get() = remoteConfigRepository.getString("capacity_unit")

    private val mileageUnit: String
        get() = remoteConfigRepository.getString("length_unit")

    /**
     * Only sets useMetricSystem in the result; the unit labels are passed through as separate
     * strings and nothing here converts values.
     */
    private val isMetricSystem: Boolean
        get() = remoteConfigRepository.getBoolean("use_metric_system")

    @Suppress("LongMethod")
    fun execute(): DashboardWording {
        // Every text field goes through getOrKey on the wording map and every flag through
        // getBoolean, except remoteContractCheckOnboard, which is a constant false and never read
        // from config.
        return DashboardWording(
            connectionTileTitle = wording.getOrKey("carpage_pairing"),
            connectionTileSubtitle = wording.getOrKey("carpage_pairing_show"),
            connectionTileSubtitlePbo = wording.getOrKey("carpage_pairing_subtitle2"),
            connectionTileSubtitleDataPrivacy = wording.getOrKey("carpage_tile_data_sharing_off_title"),
            dataPrivacyCheck = remoteConfigRepository.getBoolean("data_privacy_check"),
            remoteContractCheckActivationCode = remoteConfigRepository.getBoolean("contract_check_activation_code"),
            remoteContractCheckOTP = remoteConfigRepository.getBoolean("contract_check_otp"),
            remoteContractCheckMileage = remoteConfigRepository.getBoolean("contract_check_pairing_mileage"),
            remoteContractCheckOnboard = false,
            autonomySubtitle = wording.getOrKey("carpage_dashboard_autonomy"),
            useMetricSystem = isMetricSystem,
            mileageUnit = mileageUnit,
            fuelUnit = fuelUnit,
            dashboardDataErrorBannerInfo = wording.getOrKey("carpage_dashboard_error_message"),
            privacyModeBannerInfo = wording.getOrKey("carpage_dashboard_data_sharing_error_message"),
            serviceDeactivatedBannerInfo = wording.getOrKey("carpage_dashboard_service_inactive_error_message"),
            lastActivityBaseText = wording.getOrKey("generic_update_data"),
            lastActivityHourText = wording.getOrKey("charge_car_page_at"),
            lastActivityDateText = wording.getOrKey("ccc_card_ending_operations_date"),
            pairingUnderActivationInfo = wording.getOrKey("carpage_ivc_pairing_activation_wait_info")
        )
    }

    internal companion object

}
