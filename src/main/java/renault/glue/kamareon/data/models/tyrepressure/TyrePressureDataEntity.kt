/*
 * Carries a cached tyre pressure record and turns it into the schema form: toDTO nests type, id
 * and the attributes into a TyrePressureData inside a TyrePressureSchema. The companion extension
 * copies the eight attribute values across field by field. Each entry also carries a cache
 * timestamp that is set when the object is built.
 */
package renault.glue.kamareon.data.models.tyrepressure

import androidx.annotation.Keep

import renault.glue.kamareon.data.tyrepressure.models.TyrePressureAttributes
import renault.glue.kamareon.data.tyrepressure.models.TyrePressureData
import renault.glue.kamareon.data.tyrepressure.models.TyrePressureSchema

import unnamed.CacheableEntry
import unnamed.DtoConvertible

/**
 * lastUpdateCacheInMilli defaults to the wall-clock time in milliseconds at construction; it is a
 * var so the cache can overwrite it later.
 */
@Keep
data class TyrePressureDataEntity(val type: String? = "",
                                  val id: String = "",
                                  val attributes: TyrePressureAttributesEntity?,
                                  override var lastUpdateCacheInMilli: Long = System.currentTimeMillis()) : CacheableEntry, DtoConvertible<TyrePressureSchema> {
    /**
     * A null attributes entity stays null in the result instead of becoming an empty
     * TyrePressureAttributes.
     */
    override fun toDTO(): TyrePressureSchema =
            TyrePressureSchema(TyrePressureData(type, id, attributes?.toTyrePressureAttributes()))

    companion object {
        fun TyrePressureAttributesEntity.toTyrePressureAttributes(): TyrePressureAttributes = TyrePressureAttributes(
                flPressure = flPressure,
                frPressure = frPressure,
                rlPressure = rlPressure,
                rrPressure = rrPressure,
                flStatus = flStatus,
                frStatus = frStatus,
                rlStatus = rlStatus,
                rrStatus = rrStatus)
    }
}
