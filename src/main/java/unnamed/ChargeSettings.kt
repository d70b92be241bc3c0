package unnamed

/** The default charge window of a new charge program (remote config): its start and its length in minutes. */
data class ChargeSettings(
    val chargeTimeStart: String,
    val chargeDuration: Int,
)
