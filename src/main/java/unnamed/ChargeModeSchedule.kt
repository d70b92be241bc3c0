package unnamed

/**
 * The charge mode and schedule tile's data: the car's charge mode, its weekly schedule (Monday
 * first) and the next scheduled charge, if any.
 */
data class ChargeModeSchedule(
    val chargeModeDomain: ChargeModeDomain,
    val chargeScheduleResource: List<ChargeDayDomain>,
    val nextChargeInfo: NextChargeInfoDomain?,
)
