/*
 * Builds seven weekday picker items, each labelled with the uppercase first letter of the
 * localized day name. Selected and disabled days are matched by their Calendar number, where 1 is
 * Sunday and 7 is Saturday. The list is then reordered to start on Monday.
 */
package unnamed

import java.text.DateFormatSymbols
import java.util.Collections
import java.util.Locale

class WeekdayPickerFactory {
    fun createPickerItemList(
        daysSelected: List<Int> = emptyList(),
        daysDisabled: List<Int> = emptyList(),
        locale: Locale = Locale.getDefault()
    ): List<PickerItem> {
        val weekdays = DateFormatSymbols.getInstance(locale).weekdays
        val weekDayPickerList = mutableListOf<PickerItem>()
        // DateFormatSymbols.weekdays leaves index 0 empty and stores Sunday through Saturday at 1
        // to 7, so this loop reads exactly the seven names.
        for (dayOfTheWeek in 1..7) {
            val weekday = weekdays[dayOfTheWeek]
            // For example, a French locale turns "lundi" into "L". Different days can share a
            // letter, such as Tuesday and Thursday in English.
            val firstLetterOfWeekday =
                weekday.toCharArray().first().uppercaseChar().toString()
            weekDayPickerList.add(
                PickerItem(
                    id = dayOfTheWeek.toString(),
                    labelText = firstLetterOfWeekday,
                    _isSelected = daysSelected.contains(dayOfTheWeek),
                    isEnabled = !daysDisabled.contains(dayOfTheWeek)
                )
            )
        }
        // Rotating by -1 moves Sunday (id "1") from the front to the end, which gives Monday to
        // Sunday. Each id keeps its Calendar number.
        Collections.rotate(weekDayPickerList, -1)
        return weekDayPickerList
    }
}
