/*
 * UI state for a charge schedule: mode, per-day entries and next-charge info, all nullable.
 */
package unnamed

data class ChargeModeScheduleLegacyUiModel(
    val chargeMode: String? = "",
    val chargeScheduleResource: List<ChargeDayUiModel>? = null,
    val nextChargeInfo: NextChargeInfoUiModel? = null
)
