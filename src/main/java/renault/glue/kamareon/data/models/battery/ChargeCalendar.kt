/*
 * Holds a week of charging schedules as one nullable list of ChargeDay entries per weekday, read
 * from JSON by Moshi and passed between Android components as a Parcelable. getChargeDay maps a
 * java.util.Calendar day constant to the first entry of that day's list. writeToParcel and
 * ChargeCalendarCreator.createFromParcel form a pair: the creator reads the seven lists in exactly
 * the order they were written, friday before thursday, and hands them to the constructor in that
 * same order.
 */
package renault.glue.kamareon.data.models.battery

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Calendar
import com.squareup.moshi.JsonClass

/**
 * Constructor calls such as those in createFromParcel and fromJson pass arguments by position, so
 * reordering these properties would swap days unless those calls change too.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChargeCalendar(
        var monday: List<ChargeDay>?,
        var tuesday: List<ChargeDay>?,
        var wednesday: List<ChargeDay>?,
        var friday: List<ChargeDay>?,
        var thursday: List<ChargeDay>?,
        var saturday: List<ChargeDay>?,
        var sunday: List<ChargeDay>?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChargeCalendar> = ChargeCalendarCreator()
    }

    /**
     * Return the first [ChargeDay] for the specified [Calendar] day of the week.
     */
    fun getChargeDay(day: Int) = when (day) {
        // A null or empty list and any value outside SUNDAY to SATURDAY all give null; for example
        // Calendar.MONDAY returns only monday's first entry and ignores the rest.
        Calendar.SUNDAY -> sunday?.firstOrNull()
        Calendar.MONDAY -> monday?.firstOrNull()
        Calendar.TUESDAY -> tuesday?.firstOrNull()
        Calendar.WEDNESDAY -> wednesday?.firstOrNull()
        Calendar.THURSDAY -> thursday?.firstOrNull()
        Calendar.FRIDAY -> friday?.firstOrNull()
        Calendar.SATURDAY -> saturday?.firstOrNull()
        else -> null
    }

    /**
     * Zero declares no file descriptors among the written contents.
     */
    override fun describeContents() = 0

    // Each list is written as a presence flag, then its size and its items.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Example: a two-entry monday list writes 1, 2, then both entries through ChargeDay's own
        // writeToParcel; an empty list writes 1, 0 and reads back as an empty list, not null.
        if (monday == null) {
            writeInt(0)
        } else {
            val days = monday!!
            writeInt(1)
            writeInt(days.size)
            for (chargeDay in days) chargeDay.writeToParcel(this, flags)
        }
        if (tuesday == null) {
            writeInt(0)
        } else {
            val days = tuesday!!
            writeInt(1)
            writeInt(days.size)
            for (chargeDay in days) chargeDay.writeToParcel(this, flags)
        }
        if (wednesday == null) {
            writeInt(0)
        } else {
            val days = wednesday!!
            writeInt(1)
            writeInt(days.size)
            for (chargeDay in days) chargeDay.writeToParcel(this, flags)
        }
        // The parcel carries no field names, so this friday-before-thursday order must match the
        // read order in createFromParcel.
        if (friday == null) {
            writeInt(0)
        } else {
            val days = friday!!
            writeInt(1)
            writeInt(days.size)
            for (chargeDay in days) chargeDay.writeToParcel(this, flags)
        }
        if (thursday == null) {
            writeInt(0)
        } else {
            val days = thursday!!
            writeInt(1)
            writeInt(days.size)
            for (chargeDay in days) chargeDay.writeToParcel(this, flags)
        }
        if (saturday == null) {
            writeInt(0)
        } else {
            val days = saturday!!
            writeInt(1)
            writeInt(days.size)
            for (chargeDay in days) chargeDay.writeToParcel(this, flags)
        }
        if (sunday == null) {
            writeInt(0)
        } else {
            val days = sunday!!
            writeInt(1)
            writeInt(days.size)
            for (chargeDay in days) chargeDay.writeToParcel(this, flags)
        }
    }

    /**
     * Each block reads a presence flag; 0 gives null, and any other value means a size and that
     * many ChargeDay records follow, decoded by ChargeDay.CREATOR.
     */
    class ChargeCalendarCreator : Parcelable.Creator<ChargeCalendar> {
        override fun createFromParcel(parcel: Parcel): ChargeCalendar {
            val monday = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The loop reads exactly size entries, so ChargeDay's read and write must consume
                // the same fields or every later day is misread.
                val list = ArrayList<ChargeDay>(size)
                for (i in 0 until size) list.add(ChargeDay.CREATOR.createFromParcel(parcel))
                list
            }
            val tuesday = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<ChargeDay>(size)
                for (i in 0 until size) list.add(ChargeDay.CREATOR.createFromParcel(parcel))
                list
            }
            val wednesday = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<ChargeDay>(size)
                for (i in 0 until size) list.add(ChargeDay.CREATOR.createFromParcel(parcel))
                list
            }
            val friday = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<ChargeDay>(size)
                for (i in 0 until size) list.add(ChargeDay.CREATOR.createFromParcel(parcel))
                list
            }
            val thursday = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<ChargeDay>(size)
                for (i in 0 until size) list.add(ChargeDay.CREATOR.createFromParcel(parcel))
                list
            }
            val saturday = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<ChargeDay>(size)
                for (i in 0 until size) list.add(ChargeDay.CREATOR.createFromParcel(parcel))
                list
            }
            val sunday = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<ChargeDay>(size)
                for (i in 0 until size) list.add(ChargeDay.CREATOR.createFromParcel(parcel))
                list
            }
            return ChargeCalendar(monday, tuesday, wednesday, friday, thursday, saturday, sunday)
        }

        /**
         * Elements start out null for the framework to fill.
         */
        override fun newArray(size: Int): Array<ChargeCalendar?> = arrayOfNulls(size)
    }
}
