/*
 * Holds an optional TyrePressureData parsed from JSON. It converts that data to a
 * TyrePressureDataEntity and copies the four pressure and four status attribute fields through the
 * companion extension.
 */
package renault.glue.kamareon.data.tyrepressure.models

import androidx.annotation.Keep
import renault.glue.kamareon.data.models.tyrepressure.TyrePressureAttributesEntity
import renault.glue.kamareon.data.models.tyrepressure.TyrePressureDataEntity
import unnamed.EntityConvertible
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TyrePressureSchema(
    val data: TyrePressureData? = null,
) : EntityConvertible<TyrePressureDataEntity> {

  companion object {

    fun TyrePressureAttributes.toTyrePressureAttributesEntity(): TyrePressureAttributesEntity =
        TyrePressureAttributesEntity(
            flPressure = this.flPressure,
            frPressure = this.frPressure,
            rlPressure = this.rlPressure,
            rrPressure = this.rrPressure,
            flStatus = this.flStatus,
            frStatus = this.frStatus,
            rlStatus = this.rlStatus,
            rrStatus = this.rrStatus
        )
  }

  /**
   * If data or its id is absent, the id becomes an empty string. If data or its attributes are
   * absent, attributes becomes null.
   */
  override fun toEntity(): TyrePressureDataEntity = TyrePressureDataEntity(
      type = data?.type,
      id = data?.id ?: "",
      attributes = data?.attributes?.let { it.toTyrePressureAttributesEntity() }
  )
}
