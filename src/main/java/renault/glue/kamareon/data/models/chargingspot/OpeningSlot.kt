/*
 * Holds a day number and start and end time strings. A Moshi-generated adapter reads it from JSON,
 * and a hand-written creator passes it between Android components as a Parcelable. writeToParcel
 * and createFromParcel must handle the fields in the same order.
 */
package renault.glue.kamareon.data.models.chargingspot

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OpeningSlot(
    val dayOfWeek: Int?,
    val startTime: String?,
    val endTime: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag first, then the value itself
        if (dayOfWeek == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dayOfWeek)
        }
        out.writeString(startTime)
        out.writeString(endTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningSlot> = OpeningSlotCreator()
    }

    class OpeningSlotCreator : Parcelable.Creator<OpeningSlot> {
        override fun createFromParcel(parcel: Parcel): OpeningSlot {
            // Reads the presence flag first, so a null day takes one int and day 3 takes two ints
            // (1 then 3). Argument evaluation order keeps the reads aligned with the writes.
            return OpeningSlot(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpeningSlot?> {
            return arrayOfNulls(size)
        }
    }
}
