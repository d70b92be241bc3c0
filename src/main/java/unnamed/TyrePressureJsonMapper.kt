/*
 * Converts TyrePressureAttributesEntity to and from JSON with Moshi.
 */
package unnamed

import com.pelderio.shared.utils.MoshiUtils
import com.squareup.moshi.JsonDataException
import renault.glue.kamareon.data.models.tyrepressure.TyrePressureAttributesEntity

internal class TyrePressureJsonMapper {
    fun tyrePressureAttributesEntityFromJson(json: String?): TyrePressureAttributesEntity {
        // When fromJson gives null, a default-constructed entity is returned, so callers never
        // receive null.
        return MoshiUtils.fromJson(TyrePressureAttributesEntity::class.java, json)
            ?: TyrePressureAttributesEntity()
    }

    fun tyrePressureAttributesEntityToJson(tyrePressureDataEntity: TyrePressureAttributesEntity): String? {
        val adapter = MoshiUtils.moshi.adapter(TyrePressureAttributesEntity::class.java)
        return try {
            adapter.toJson(tyrePressureDataEntity)
        } catch (e: JsonDataException) {
            null
        }
    }
}
