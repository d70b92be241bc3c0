package unnamed

import com.pelderio.trusted.device.data.CalendarSyncState
import kotlinx.coroutines.flow.StateFlow

class CalendarStateUseCase(private val calendarSyncRepository: CalendarSyncRepository) {

    /**
     * Returns the repository's calendarStateFlow as it is, without transforming it.
     */
    fun execute(): StateFlow<CalendarSyncState> = calendarSyncRepository.getCalendarStateFlow()
}
