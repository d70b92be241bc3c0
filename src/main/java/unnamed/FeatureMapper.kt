/*
 * Turns a nullable list of domain features into ApplicableFeature objects holding featureId and
 * status; a null list gives an empty list.
 */
package unnamed

import com.pelderio.core.models.ApplicableFeature

class FeatureMapper {
    fun mapToApplicableFeature(domains: List<ApplicableFeatureDomain2>?) = domains?.let {
        domains.map { domain ->
            ApplicableFeature(
                domain.featureId,
                domain.status
            )
        }
    } ?: listOf()
}
