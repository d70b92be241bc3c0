package unnamed

import com.pelderio.core.getOrKey

class CarPageInfoUseCase(
    val wording: Map<String, String>,
    val remoteConfigRepository: RemoteConfig
) {
    /**
     * Getters rather than stored fields, so every execute() call reads the current remote config
     * value instead of one captured at construction.
     */
    private val fuelUnit: String
        get() = remoteConfigRepository.getString("capacity_unit")

    private val mileageUnit: String
        get() = remoteConfigRepository.getString("length_unit")

    private val isMetricSystem: Boolean
        get() = remoteConfigRepository.getBoolean("use_metric_system")

    @Suppress("LongMethod")
    fun execute(): DashboardWording {
        // Builds a new DashboardWording on each call, so wording and config flags are read again
        // every time.
        return DashboardWording(
            titleText = wording.getOrKey("carpage_pairing"),
            description = wording.getOrKey("carpage_pairing_show"),
            subDescription = wording.getOrKey("carpage_pairing_subtitle2"),
            turnDataSharingDescriptionWording = wording.getOrKey("carpage_tile_data_sharing_off_title"),
            isMaintenanceActive = remoteConfigRepository.getBoolean("data_privacy_check"),
            ignoreActivationCode = remoteConfigRepository.getBoolean("contract_check_activation_code"),
            ignoreOTP = remoteConfigRepository.getBoolean("contract_check_otp"),
            ignoreMileage = remoteConfigRepository.getBoolean("contract_check_pairing_mileage"),
            isGoodWillMode = false,
            ivcChargeDescriptionWording = wording.getOrKey("carpage_dashboard_autonomy"),
            isMetricSystem = isMetricSystem,
            mileageUnit = mileageUnit,
            fuelUnit = fuelUnit,
            errorMessageWording = wording.getOrKey("carpage_dashboard_error_message"),
            reactivateDataPrivacyMessage = wording.getOrKey("carpage_dashboard_data_sharing_error_message"),
            ivcUnavailableMessage = wording.getOrKey("carpage_dashboard_service_inactive_error_message"),
            ivcActivationPendingWording = wording.getOrKey("generic_update_data"),
            ivcChargeDescriptionWithLastUpdate = wording.getOrKey("charge_car_page_at"),
            ivcChargeAvailabilityWording = wording.getOrKey("ccc_card_ending_operations_date"),
            ivcAutonomyToolTipDescription = wording.getOrKey("carpage_ivc_pairing_activation_wait_info")
        )
    }

    internal companion object

}
