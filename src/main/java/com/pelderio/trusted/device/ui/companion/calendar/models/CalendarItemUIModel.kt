/*
 * UI model for one calendar row, holding its name, id and checked state.
 */
package com.pelderio.trusted.device.ui.companion.calendar.models

import androidx.annotation.Keep
import com.pelderio.trusted.device.domain.model.CalendarItem

@Keep
data class CalendarItemUIModel(val calendarName: String, val calendarId: String, val isChecked: Boolean = false) {

    /**
     * Builds the row from a domain CalendarItem, with isChecked taken from the item's isActive
     * flag.
     */
    class CalendarItemMapper {
        fun from(calendarItem: CalendarItem): CalendarItemUIModel = CalendarItemUIModel(
            calendarName = calendarItem.title,
            calendarId = calendarItem.id,
            isChecked = calendarItem.isActive
        )
    }
}
