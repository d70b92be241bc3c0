/*
 * Passes one calendar's on/off sync choice for a given car straight to the calendar sync
 * repository.
 */
package unnamed

import java.util.UUID

class CalendarSyncToggler(private val calendarSyncRepository: CalendarSyncRepository) {
    fun execute(calendarId: String, isChecked: Boolean, carId: UUID) {
        calendarSyncRepository.toggleCalendar(calendarId, isChecked, carId)
    }
}
