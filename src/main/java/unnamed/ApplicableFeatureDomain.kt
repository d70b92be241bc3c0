/*
 * Holds a feature id and its status, both optional.
 */
package unnamed

data class ApplicableFeatureDomain(
    val featureId: Int? = null,
    val status: String? = null
)
