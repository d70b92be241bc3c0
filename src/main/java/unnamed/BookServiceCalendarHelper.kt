package unnamed

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.TimeZone
import javax.inject.Inject

/**
 * The date picker of the book-service appointment step (BookServiceAppointmentFragment): days from
 * today on, opened on the day already chosen (dd/MM/yyyy) or on today.
 */
class BookServiceCalendarHelper @Inject constructor() {

    fun buildDatePicker(currentDate: String?): MaterialDatePicker<Long> {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        // The picker works in UTC days; the chosen date is parsed at local midnight.
        val selection = currentDate?.let { date ->
            DateFormatter.toTimeStamp(date).let { it + TimeZone.getDefault().getOffset(it) }
        } ?: today
        val constraints = CalendarConstraints.Builder()
            .setStart(today)
            .setValidator(DateValidatorPointForward.from(today))
            .build()
        return MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraints)
            .setSelection(selection)
            .build()
    }
}
