/*
 * Reports whether a car is enabled by asking the calendar sync repository.
 */
package unnamed

import java.util.UUID

class CalendarCarEnabledUseCase(private val calendarSyncRepository: CalendarSyncRepository) {
    fun execute(carId: UUID): Boolean = calendarSyncRepository.isCarEnabled(carId)
}
