package unnamed

/**
 * With no arguments, attributes is null, so callers must null-check it.
 */
data class ChargeScheduleDomain(
    val attributes: ChargeScheduleAttributesDomain? = null
)
