/*
 * Packs a set of weekdays into the single Int dayInts, which each implementing class stores. Each
 * has* property reads or writes one bit through getDay and setDay. daysSelected turns the set bits
 * into Calendar constants in Monday-to-Sunday order.
 */
package renault.glue.kamareon.data.models.battery.phase2.entity

import java.util.Calendar

interface DaysToIntConverter {

    /**
     * 0 means no day is selected and 127 means every day.
     */
    var dayInts: Int

    // One bit per weekday, Monday in the highest bit.
    enum class DayBitMask(val mask: Int) {
        MONDAY(64),
        TUESDAY(32),
        WEDNESDAY(16),
        THURSDAY(8),
        FRIDAY(4),
        SATURDAY(2),
        SUNDAY(1)
    }


    fun getDay(daybitMask: DayBitMask): Boolean {
        // True only when the mask's bit is set. For example, dayInts 5 (Friday 4 + Sunday 1) with
        // mask 4 gives true.
        return ((dayInts and daybitMask.mask) == daybitMask.mask)
    }

    fun setDay(value:Boolean,daybitMask: DayBitMask){
        // Setting ORs the bit in, and clearing ANDs with its inverse, so other bits stay as they
        // are. For example, clearing Friday from 5 gives 1. Repeating the same call changes
        // nothing.
        dayInts=if (value) dayInts or daybitMask.mask else dayInts and daybitMask.mask.inv()
    }


    var hasMonday: Boolean
        get() = getDay(DayBitMask.MONDAY)
        set(value) {
            setDay(value,DayBitMask.MONDAY)
        }

    var hasTuesday: Boolean
        get() = getDay(DayBitMask.TUESDAY)
        set(value) {
            setDay(value,DayBitMask.TUESDAY)
        }
    var hasWednesday: Boolean
        get() = getDay(DayBitMask.WEDNESDAY)
        set(value) {
            setDay(value,DayBitMask.WEDNESDAY)
        }
    var hasThursday: Boolean
        get() = getDay(DayBitMask.THURSDAY)
        set(value) {
            setDay(value,DayBitMask.THURSDAY)
        }

    var hasFriday: Boolean
        get() = getDay(DayBitMask.FRIDAY)
        set(value) {
            setDay(value,DayBitMask.FRIDAY)
        }
    var hasSaturday: Boolean
        get() = getDay(DayBitMask.SATURDAY)
        set(value) {
            setDay(value,DayBitMask.SATURDAY)
        }

    var hasSunday: Boolean
        get() = getDay(DayBitMask.SUNDAY)
        set(value) {
            setDay(value,DayBitMask.SUNDAY)
        }

    // Selected days as java.util.Calendar day-of-week values.
    val daysSelected:List<Int> get () {
        // Calendar.SUNDAY is the lowest Calendar constant, yet it is added last, so the list is
        // not sorted by value.
        val dayList:MutableList<Int> = mutableListOf()
        if (hasMonday) dayList.add(Calendar.MONDAY)
        if (hasTuesday) dayList.add(Calendar.TUESDAY)
        if (hasWednesday) dayList.add(Calendar.WEDNESDAY)
        if (hasThursday) dayList.add(Calendar.THURSDAY)
        if (hasFriday) dayList.add(Calendar.FRIDAY)
        if (hasSaturday) dayList.add(Calendar.SATURDAY)
        if (hasSunday) dayList.add(Calendar.SUNDAY)
        return dayList
    }




}
