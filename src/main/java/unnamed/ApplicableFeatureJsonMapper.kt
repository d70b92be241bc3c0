/*
 * Converts between a JSON string and a list of ApplicableFeature using the MoshiUtils list
 * helpers, with nullable input and output in both directions.
 */
package unnamed

import com.pelderio.core.models.ApplicableFeature
import com.pelderio.shared.utils.MoshiUtils

internal class ApplicableFeatureJsonMapper {
    fun applicableFeaturesFromJson(data: String?): List<ApplicableFeature>? =
        MoshiUtils.fromJsonList(data, ApplicableFeature::class.java)


    fun applicableFeaturesToJson(data: List<ApplicableFeature>?): String? =
        MoshiUtils.toJsonList(ApplicableFeature::class.java, data)
}
