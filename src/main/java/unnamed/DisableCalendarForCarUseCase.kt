package unnamed

import java.util.UUID

/**
 * Stops sharing calendars with the car.
 */
class DisableCalendarForCarUseCase(private val calendarSyncRepository: CalendarSyncRepository) {
    fun execute(carId: UUID) {
        calendarSyncRepository.disableCar(carId)
    }
}
