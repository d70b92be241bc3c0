/*
 * Holds a vehicle's cached charge start time and mode and maps them to ChargeScheduleSchema. Its
 * Parcelable code is written by hand. writeToParcel and the Parcel constructor must handle vin,
 * startDateTime, mode and lastUpdateCacheInMilli in the same order, so a new field has to be added
 * to both.
 */
package renault.glue.kamareon.data.models.battery.phase2.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import renault.glue.kamareon.data.models.battery.phase2.ChargeScheduleSchema
import unnamed.CacheableEntry as BatteryEntity
import unnamed.DtoConvertible

@Keep
data class ChargeSchedulePhase2Entity(
    val vin: String = "",
    val startDateTime:String?=null,
    val mode:String?=null,

    override var lastUpdateCacheInMilli: Long= System.currentTimeMillis()
): BatteryEntity,DtoConvertible<ChargeScheduleSchema>,Parcelable {
    /**
     * Only startDateTime and mode reach the schema; vin and the cache timestamp are dropped.
     */
    override fun toDTO(): ChargeScheduleSchema =
        ChargeScheduleSchema(startDateTime, mode)

    /**
     * A null vin read from the parcel becomes an empty string, which matches the constructor
     * default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(startDateTime)
        parcel.writeString(mode)
        parcel.writeLong(lastUpdateCacheInMilli)
    }

    /**
     * 0 means no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChargeSchedulePhase2Entity> {
        override fun createFromParcel(parcel: Parcel): ChargeSchedulePhase2Entity {
            return ChargeSchedulePhase2Entity(parcel)
        }

        override fun newArray(size: Int): Array<ChargeSchedulePhase2Entity?> {
            return arrayOfNulls(size)
        }
    }
}
