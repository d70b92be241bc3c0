/*
 * Holds an optional distribution order number, which is null when omitted.
 */
package unnamed

data class DistributionDomain(
    val distributionOrderNumber: String? = null
)
