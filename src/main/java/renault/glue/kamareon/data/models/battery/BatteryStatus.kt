/*
 * Holds one battery reading decoded from JSON by Moshi, and every field is nullable with a default
 * of null. Because every default is null, a key missing from the JSON and a key given as JSON null
 * both leave the field null. toEntity maps the reading to a BatteryStatusEntity and passes the raw
 * plugStatus and chargingStatus numbers through PlugStatus.from and ChargingStatus.from.
 */
package renault.glue.kamareon.data.models.battery

import androidx.annotation.Keep
import renault.glue.kamareon.data.models.battery.entity.ChargingStatus
import renault.glue.kamareon.data.models.battery.entity.PlugStatus
import unnamed.BatteryStatusEntity
import unnamed.EntityConvertible
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatteryStatus(
  @Json(name = "timestamp")
  val timestamp: String? = null,
  @Json(name = "batteryLevel")
  val batteryLevel: Int? = null,
  @Json(name = "batteryTemperature")
  val batteryTemperature: Int? = null,
  @Json(name = "batteryAutonomy")
  val batteryAutonomy: Int? = null,
  @Json(name = "batteryCapacity")
  val batteryCapacity: Int? = null,
  @Json(name = "batteryAvailableEnergy")
  val batteryAvailableEnergy: Int? = null,
  @Json(name = "plugStatus")
  val plugStatus: Int? = null,
  @Json(name = "chargingStatus")
  val chargingStatus: Float? = null,
  @Json(name = "chargingRemainingTime")
  val chargingRemainingTime: Int? = null,
  @Json(name = "chargingInstantaneousPower")
  val chargingInstantaneousPower: Float? = null
) : EntityConvertible<BatteryStatusEntity> {
  /**
   * updateTime is the conversion time, not timestamp, so converting the same status twice gives
   * different entities. Temperature, capacity, available energy and instantaneous power are not
   * carried over.
   */
  override fun toEntity(): BatteryStatusEntity = BatteryStatusEntity(
      batteryLevel = batteryLevel,
      chargingStatus = ChargingStatus.from(chargingStatus),
      chargingRemainingTime = chargingRemainingTime,
      timestamp = timestamp,
      plugStatus = PlugStatus.from(plugStatus),
      batteryAutonomy = batteryAutonomy,
      updateTime = System.currentTimeMillis()
  )
}
