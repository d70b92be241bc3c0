package unnamed

/**
 * One pricing element of a connector's tariff: when it applies and what it costs; either may be
 * missing.
 */
data class ElementDomain(
    val restrictions: ChargeRestrictions? = null,
    val priceComponents: List<PriceComponentDomain>? = null
)
