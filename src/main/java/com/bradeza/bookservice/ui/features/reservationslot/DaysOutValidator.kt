/*
 * Date validator for a Material date picker that blocks every date in one month falling on a given
 * weekday, and it is Parcelable so the picker can keep it. isValid lists the matching day numbers
 * of mYear and mMonth (0-based Calendar months) and rejects any timestamp inside one of those UTC
 * days. Dates in other months pass. Parceling writes and reads the three ints in the same order.
 */
package com.bradeza.bookservice.ui.features.reservationslot

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

data class DaysOutValidator(var mYear: Int, var mMonth: Int, var mDayOfWeek: Int) :
    CalendarConstraints.DateValidator, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DaysOutValidator> {
            override fun createFromParcel(parcel: Parcel): DaysOutValidator {
                return with(parcel) {
                    DaysOutValidator(readInt(), readInt(), readInt())
                }
            }

            override fun newArray(i: Int): Array<DaysOutValidator?> {
                return arrayOfNulls(i)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            writeInt(mYear)
            writeInt(mMonth)
            writeInt(mDayOfWeek)
        }

    }

    /**
     * Starts at the first matching day and steps seven days until the month changes, e.g. a first
     * day of 3 in a 31-day month gives 3, 10, 17, 24, 31.
     */
    private fun getAllNumberDaysOfMonth(year: Int, month: Int, dayOfWeek: Int): List<Int> {
        val firstXWeekDay = getFirstXDayOfMonth(year, month, dayOfWeek)
        val list = mutableListOf<Int>()
        list.add(firstXWeekDay)
        val nextXWeekDay = GregorianCalendar(year, month, firstXWeekDay)
        nextXWeekDay.add(Calendar.DATE, 7)

        while (nextXWeekDay[Calendar.MONTH] == month) {
            list.add(nextXWeekDay[Calendar.DATE])
            nextXWeekDay.add(Calendar.DATE, 7)
        }
        return list
    }

    /**
     * Works on a default-time-zone Calendar; dayOfWeek must be a Calendar.DAY_OF_WEEK constant,
     * and DAY_OF_WEEK_IN_MONTH = 1 resolves to that weekday's first occurrence.
     */
    private fun getFirstXDayOfMonth(year: Int, month: Int, dayOfWeek: Int): Int {
        val cal = Calendar.getInstance()
        cal[Calendar.DAY_OF_WEEK] = dayOfWeek
        cal[Calendar.DAY_OF_WEEK_IN_MONTH] = 1
        cal[Calendar.MONTH] = month
        cal[Calendar.YEAR] = year
        return cal[Calendar.DATE]
    }

    /**
     * The day list is rebuilt on every call; l is compared against UTC-midnight bounds.
     */
    override fun isValid(l: Long): Boolean {
        val listAllDays = getAllNumberDaysOfMonth(mYear, mMonth, mDayOfWeek)
        for (dayInList in listAllDays) {
            val minDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val maxDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            minDate.clear()
            maxDate.clear()

            // Both ends are UTC midnights, so the blocked window is the matching day as the picker
            // reports it. A match on the last day gives the next day, which Calendar rolls forward
            // to the following month's 1st.
            minDate.set(mYear, mMonth, dayInList)
            maxDate.set(mYear, mMonth, dayInList + 1)

            if (minDate.timeInMillis <= l && maxDate.timeInMillis > l)
                return false
        }
        return true
    }
}
