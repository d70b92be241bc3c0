package unnamed

/**
 * An object to pass relevant end charge infos
 */
data class EndChargeInfoDomain(
    val isEndTimeCurrentDay: Boolean = false,
    val endChargeDayOfWeek: Int
)
