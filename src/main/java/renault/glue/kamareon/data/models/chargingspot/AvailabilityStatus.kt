/*
 * Carries a usability status text and an optional count of available spots. It is parcelable for
 * Android and converted from JSON by its Moshi adapter. toUsability turns the text into a
 * ChargeAvailabilityStatus.
 */
package renault.glue.kamareon.data.models.chargingspot

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AvailabilityStatus(
    val usabilityStatus: String?,
    val availableSpotsNumber: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    fun toUsability(): ChargeAvailabilityStatus {
        return ChargeAvailabilityStatus.fromString(usabilityStatus)
    }

    /**
     * A leading 0 or 1 flag records whether the count is present, because a Parcel int cannot hold
     * null. For example, null writes just 0, while 3 writes 1 then 3.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(usabilityStatus)
        if (availableSpotsNumber == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(availableSpotsNumber)
        }
    }

    class AvailabilityStatusCreator : Parcelable.Creator<AvailabilityStatus> {
        override fun createFromParcel(parcel: Parcel): AvailabilityStatus {
            // Reads the flag first and reads the count only when the flag is non-zero, mirroring
            // writeToParcel.
            return AvailabilityStatus(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AvailabilityStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailabilityStatus> = AvailabilityStatusCreator()

    }
}
