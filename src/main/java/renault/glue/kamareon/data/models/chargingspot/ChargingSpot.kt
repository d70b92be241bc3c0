/*
 * Holds one charging location and answers whether it is open, or open all day, at a given moment.
 * It also turns itself into an Android Parcel and back. Both day checks map the Calendar weekday
 * through OpeningTimer and compare it with each OpeningSlot's dayOfWeek, so a spot with no opening
 * data counts as neither. writeToParcel and CREATOR.createFromParcel share one layout: each
 * nullable non-string field is preceded by an int flag, 0 for null and 1 for present, and both
 * must keep the same field order.
 */
package renault.glue.kamareon.data.models.chargingspot

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import unnamed.DateUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingSpot(
    val id: String?,
    val name: String?,
    val address: Address?,
    val openingTime: List<OpeningSlot>?,
    val latitude: Double?,
    val longitude: Double?,
    val payment: PaymentInfo?,
    val accessibilityType: String?,
    val powerLevels: List<Double>?,
    val plugs: List<String>?,
    var distance: Int?,
    var duration: Long?,
    val availabilityStatus: AvailabilityStatus?
) : Parcelable {

    /**
     * Returns true only when the first slot found for today runs from exactly "00:00" to "24:00"
     * as text. A null list, an empty list or no slot for today gives false, and callers can pass a
     * fixed Calendar to check another moment.
     */
    fun isFullDay(calendar: Calendar = Calendar.getInstance()): Boolean {
        val openingHours = openingTime ?: return false
        val today = OpeningTimer.fromCalendarDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)).dayOfWeek

        // Only the first slot for today decides
        return openingHours.find {
            it.dayOfWeek != null &&
                    today == it.dayOfWeek
        }?.let {
            // This return leaves isFullDay itself, not just the lambda. Example: with today's
            // slots "08:00" to "12:00" and then "00:00" to "24:00", find picks the first slot, so
            // the result is false; "0:00" also fails the exact text match.
            return it.startTime != null && it.startTime!!.toString() == "00:00" &&
                    it.endTime != null && it.endTime!!.toString() == "24:00"
        } ?: false
    }

    /**
     * Unlike isFullDay, this tries every slot for today, so a day split into morning and afternoon
     * windows is open when any window accepts the calendar.
     */
    fun isOpen(calendar: Calendar = Calendar.getInstance()): Boolean {
        val openingHours = openingTime ?: return false
        val today = OpeningTimer.fromCalendarDayOfWeek(calendar.get(Calendar.DAY_OF_WEEK)).dayOfWeek

        return openingHours.any {
            // Times are split on ":" into hour and minute, so "08:30" passes 8 and 30, while text
            // without a colon or with non-numeric parts passes null for those pieces. Only a
            // result equal to true counts the slot as open.
            it.dayOfWeek != null &&
                    today == it.dayOfWeek &&
                    it.startTime != null &&
                    it.endTime != null &&
                    DateUtils.checkInsideRangeFacade(
                        it.startTime!!.split(":").getOrNull(0)?.toIntOrNull(),
                        it.startTime!!.split(":").getOrNull(1)?.toIntOrNull(),
                        it.endTime!!.split(":").getOrNull(0)?.toIntOrNull(),
                        it.endTime!!.split(":").getOrNull(1)?.toIntOrNull(),
                        calendar
                    ) == true
        }
    }

    /**
     * Strings go straight through writeString, while other nullable fields get a 0/1 flag first.
     * Lists are written as flag, size, then elements, and nested objects write themselves inline
     * with no type marker, so the reader must know which CREATOR to call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        if (openingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openingTime.size)
            for (slot in openingTime) {
                slot.writeToParcel(parcel, flags)
            }
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
        parcel.writeString(accessibilityType)
        if (powerLevels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(powerLevels.size)
            for (level in powerLevels) {
                parcel.writeDouble(level)
            }
        }
        parcel.writeStringList(plugs)
        // Copied into a local because Kotlin will not smart-cast a var property to non-null after
        // a null check.
        val distance = this.distance
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        val duration = this.duration
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        if (availabilityStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availabilityStatus.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargingSpot> =
            object : Parcelable.Creator<ChargingSpot> {
                override fun createFromParcel(parcel: Parcel): ChargingSpot {
                    val id = parcel.readString()
                    val name = parcel.readString()
                    // Each read mirrors writeToParcel in the same order: flag first, value only
                    // when the flag is nonzero. Any mismatch shifts every later field to the wrong
                    // offset.
                    val address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel)
                    val openingTime = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // Presized to the written count; a count of 0 gives an empty list, which
                        // differs from the null that a 0 flag produces.
                        ArrayList<OpeningSlot>(size).apply {
                            repeat(size) { add(OpeningSlot.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                    val latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
                    val longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
                    val payment = if (parcel.readInt() == 0) null else PaymentInfo.CREATOR.createFromParcel(parcel)
                    val accessibilityType = parcel.readString()
                    val powerLevels = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<Double>(size).apply {
                            repeat(size) { add(parcel.readDouble()) }
                        }
                    }
                    val plugs = parcel.createStringArrayList()
                    val distance = if (parcel.readInt() == 0) null else parcel.readInt()
                    val duration = if (parcel.readInt() == 0) null else parcel.readLong()
                    // Tests != 0 instead of == 0, which is the same check for the 0 and 1 flags
                    // written above.
                    val availabilityStatus =
                        if (parcel.readInt() != 0) AvailabilityStatus.CREATOR.createFromParcel(parcel) else null
                    return ChargingSpot(
                        id, name, address, openingTime, latitude, longitude, payment, accessibilityType,
                        powerLevels, plugs, distance, duration, availabilityStatus
                    )
                }

                override fun newArray(size: Int): Array<ChargingSpot?> = arrayOfNulls(size)
            }
    }
}
