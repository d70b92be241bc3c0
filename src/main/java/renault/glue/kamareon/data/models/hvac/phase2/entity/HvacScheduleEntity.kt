/*
 * Stores one HVAC schedule as a cacheable entity keyed by vin, converts it to a Schedule DTO, and
 * passes it between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle fields in the same order.
 */
package renault.glue.kamareon.data.models.hvac.phase2.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import renault.glue.kamareon.data.models.battery.phase2.entity.DaysToIntConverter
import renault.glue.kamareon.data.models.hvac.phase2.Day
import renault.glue.kamareon.data.models.hvac.phase2.Schedule
import unnamed.CacheableEntry as BatteryEntity
import unnamed.DtoConvertible

@Keep
data class HvacScheduleEntity(
  val vin: String = "",
  val id: Int = 0,
  val activated: Boolean = false,
  val targetTemperature: Double? = null,
  val readyAtTime: String? = null,
  override var dayInts: Int = 0,
  override var lastUpdateCacheInMilli: Long = System.currentTimeMillis()
) : BatteryEntity, DtoConvertible<Schedule>, DaysToIntConverter, Parcelable {

  /**
   * Builds one Day from readyAtTime and puts that same instance in every weekday whose has-flag is
   * true; the other weekdays get null.
   */
  override fun toDTO(): Schedule {

    val day = Day(readyAtTime)

    return Schedule(
      id,
      activated,
      targetTemperature,
      if (hasMonday) day else null,
      if (hasTuesday) day else null,
      if (hasWednesday) day else null,
      if (hasThursday) day else null,
      if (hasFriday) day else null,
      if (hasSaturday) day else null,
      if (hasSunday) day else null
    )
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(vin)
    parcel.writeInt(id)
    parcel.writeInt(if (activated) 1 else 0)
    // The nullable double is encoded as a 0/1 presence int, followed by the value only when
    // present; createFromParcel reads the int first to decide.
    if (targetTemperature == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(targetTemperature)
    }

    parcel.writeString(readyAtTime)
    parcel.writeInt(dayInts)
    parcel.writeLong(lastUpdateCacheInMilli)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HvacScheduleEntity> {
    override fun createFromParcel(parcel: Parcel): HvacScheduleEntity {
      // Reads in exactly the write order; vin uses !! because writeToParcel always writes a
      // non-null vin String.
      return HvacScheduleEntity(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong()
      )
    }

    override fun newArray(size: Int): Array<HvacScheduleEntity?> {
      return arrayOfNulls(size)
    }
  }
}
