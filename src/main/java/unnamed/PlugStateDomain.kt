package unnamed

/** The plug state of the dashboard: the charge status tag and what the plugged car offers. */
data class PlugStateDomain(
    val statusTagDomain: StatusTagDomain? = null,
    val pluggedInfoDomain: PluggedInfoDomain? = null
)

/** What a plugged car offers: the instant charge button and the charge program line. */
data class PluggedInfoDomain(
    val chargeInstantDomain: ChargeInstantDomain? = null,
    val chargeProgramInfoDomain: ChargeProgramInfo? = null
)
