package unnamed

import java.util.UUID

/**
 * Shares the given calendars with the car.
 */
class SaveCalendarsForCarUseCase(private val calendarSyncRepository: CalendarSyncRepository) {
    fun execute(calendarIds: Set<String>, carId: UUID) {
        calendarSyncRepository.storeCalendars(calendarIds, carId)
    }
}
