package unnamed

import com.pelderio.trusted.device.data.CalendarSyncState
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

/** The calendars the phone shares with an associated car (the companion library's calendar sync). */
interface CalendarSyncRepository {
    fun getCalendarStateFlow(): MutableStateFlow<CalendarSyncState>

    fun fetchCalendarItems(carId: UUID)

    fun toggleCalendar(calendarId: String, isActive: Boolean, carId: UUID)

    fun isCarEnabled(carId: UUID): Boolean

    fun disableCar(carId: UUID)

    fun storeCalendars(calendarIds: Set<String>, carId: UUID)
}
