/*
 * Room type converters that store a list of ApplicableFeatureDomain as a JSON string through the
 * shared Moshi setup, and store ServiceStatusEnum as its value string.
 */
package unnamed

import androidx.room.TypeConverter
import com.pelderio.core.utils.ServiceStatusEnum
import com.pelderio.shared.utils.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

// Room converter to insert Applicable features list to the db
class ApplicableFeatureConverter {

    @TypeConverter
    fun fromStringToApplicableFeature(data: String?): List<ApplicableFeatureDomain> {
        val list: List<ApplicableFeatureDomain>? = if (data == null) {
            emptyList()
        } else {
            val type = Types.newParameterizedType(List::class.java, ApplicableFeatureDomain::class.java)
            val adapter: JsonAdapter<List<ApplicableFeatureDomain>> = MoshiUtils.getMoshi().adapter(type)
            // Malformed JSON is swallowed here, so a bad column reads back as an empty list, just
            // as a null column does.
            try {
                adapter.fromJson(data)
            } catch (e: Exception) {
                null
            }
        }
        return list ?: listOf()
    }

    @TypeConverter
    fun fromApplicableFeatureToString(list: List<ApplicableFeatureDomain>?): String =
        MoshiUtils.toJsonList(ApplicableFeatureDomain::class.java, list)

    // ServiceStatusEnum converters
    @TypeConverter
    fun stringToServiceStatusEnum(data: String?) =
        ServiceStatusEnum.fromString(data ?: "")

    /**
     * A null enum is written as a null column.
     */
    @TypeConverter
    fun serviceStatusEnumToString(serviceStatusEnum: ServiceStatusEnum?) =
        serviceStatusEnum?.value
}
