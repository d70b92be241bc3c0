/*
 * Holds an optional feature identifier and status, and toString prints both.
 */
package unnamed

data class ApplicableFeatureDomain2(
    val featureId: Int? = null,
    val status: String? = null
) {
    override fun toString(): String = "ApplicableFeatureDomain(featureId=$featureId, status=$status)"
}
