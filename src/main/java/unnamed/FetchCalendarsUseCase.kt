package unnamed

import java.util.UUID

/**
 * Loads the phone's calendars for the car; the result arrives on the calendar state flow.
 */
class FetchCalendarsUseCase(private val calendarSyncRepository: CalendarSyncRepository) {
    fun execute(carId: UUID) {
        calendarSyncRepository.fetchCalendarItems(carId)
    }
}
