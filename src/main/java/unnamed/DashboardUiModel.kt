package unnamed

/**
 * What the car page dashboard shows: the battery cockpit, an optional information banner, and the
 * charge, program and battery settings read with the dashboard (null when the car has none).
 */
data class DashboardUiModel(
    val batteryStatusCockpitUiModel: BatteryStatusCockpitUiModel = BatteryStatusCockpitUiModel(),
    val bannerInfoUiModel: BannerInfo? = null,
    val chargeModeScheduleUiModel: ChargeModeScheduleLegacyUiModel? = null,
    val chargeScheduleMyF2UiModel: ChargeScheduleMyF2UiModel? = null,
    val evProgramStateUiModel: EvProgramStateUiModel? = null,
    val batterySettingsUiModel: BatterySettingsUiModel? = null,
)
