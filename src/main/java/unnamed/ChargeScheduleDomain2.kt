package unnamed

/**
 * With no arguments, attributes is null, so callers must null-check it.
 */
data class ChargeScheduleDomain(
    val attributes: ChargeScheduleAttributesDomain? = null
)

/** The charge repository and the charge data handler name it ChargeScheduleDomain2. */
typealias ChargeScheduleDomain2 = ChargeScheduleDomain
