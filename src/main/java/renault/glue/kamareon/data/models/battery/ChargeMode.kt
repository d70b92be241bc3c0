/*
 * Carries one nullable charge-mode string that Moshi reads from JSON. It can be turned into a
 * ChargeModeEntity stamped with the current time, and it can be written to a Parcel as a single
 * string. The companion object holds the two known mode values and the CREATOR that Android uses
 * to rebuild instances from a Parcel.
 */
package renault.glue.kamareon.data.models.battery

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import unnamed.ChargeModeEntity
import unnamed.EntityConvertible

@JsonClass(generateAdapter = true)
@Keep
data class ChargeMode(val chargeMode: String?) : Parcelable, EntityConvertible<ChargeModeEntity> {

    /**
     * A null chargeMode becomes an empty string here. updateTime is the wall-clock time in
     * milliseconds at the moment of conversion, so two calls on the same object give entities with
     * different timestamps.
     */
    override fun toEntity(): ChargeModeEntity = ChargeModeEntity(chargeMode = chargeMode ?: "", updateTime = System.currentTimeMillis())

    override fun describeContents(): Int = 0

    /**
     * Exactly one string is written, possibly null. CreatorImpl reads it back with one readString,
     * so the count and order of writes must match that read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chargeMode)
    }

    class CreatorImpl : Parcelable.Creator<ChargeMode> {

        override fun createFromParcel(parcel: Parcel) = ChargeMode(parcel.readString())

        override fun newArray(size: Int): Array<ChargeMode?> = arrayOfNulls(size)
    }

    companion object {

        const val MODE_ALWAYS = "always_charging"

        const val MODE_SCHEDULE = "schedule_mode"

        @JvmField
        val CREATOR: Parcelable.Creator<ChargeMode> = CreatorImpl()
    }
}
