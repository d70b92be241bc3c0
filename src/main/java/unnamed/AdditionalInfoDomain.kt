/*
 * Holds optional distribution details, which default to null.
 */
package unnamed

data class AdditionalInfoDomain(
    val distribution: DistributionDomain? = null
)
