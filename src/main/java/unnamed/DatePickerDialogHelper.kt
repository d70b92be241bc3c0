/*
 * Shows a Material single-date picker whose selectable days run from today, or from a given start
 * date when picking an end date, up to an optional maximum date given as a yyyy-MM-dd string.
 * showDatePicker takes today's UTC midnight and parses the maximum date. It passes both to
 * generateValidatorsList and generatePickerBuilder, then builds the picker, attaches the caller's
 * listener and shows it on the held FragmentManager. The generate helpers keep no state and can be
 * called on their own.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.dacia.mydacia.one.fr.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.google.android.material.datepicker.SingleDateSelector
import com.pelderio.virtualkey.ui.feature.sharekey.DatePickerType
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DatePickerDialogHelper(
    private val fragmentManager: FragmentManager
) : DatePickerNavigator {
    /**
     * Display a [MaterialDatePicker] to the user
     * @param datePickerType Defines which lower bound applies to the selectable dates
     * @param startDate Used as a lower bound for the selectable dates when picking an end date
     * @param listener Notified when the user confirms a date in the [MaterialDatePicker]
     * @param issueDate Used as an upper limit for the selectable dates
     */
    override fun showDatePicker(
        datePickerType: DatePickerType,
        startDate: Long?,
        listener: MaterialPickerOnPositiveButtonClickListener<Long>,
        maxDate: String?,
    ) {
        // The same today value feeds both the constraint start and the validator fallback, so the
        // visible range and the selectable days agree.
        val calendarConstraints =
            generateStartDate()
                .let { endLong ->
                    val issueDate = generateEndDate(maxDate)
                    generatePickerBuilder(
                        endLong,
                        issueDate,
                        generateValidatorsList(datePickerType, startDate, endLong, issueDate)
                    )
                }
        calendarConstraints.build()
            .run {
                addOnPositiveButtonClickListener(listener)
                // Inside run, toString() is the picker's own, so that string becomes the fragment
                // tag.
                show(this@DatePickerDialogHelper.fragmentManager, toString())
            }
    }

    /**
     * Setting and reading the UTC Calendar returns the millis it was given, so the result equals
     * todayInUtcMilliseconds, which is today at 00:00 UTC.
     */
    fun generateStartDate(): Long =
        MaterialDatePicker.todayInUtcMilliseconds()
            .let { todayInMillis ->
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.timeInMillis = todayInMillis
                calendar.timeInMillis
            }

    fun generateEndDate(issueDate: String?) = DateFormatter.stringToDate(
        date = issueDate,
        pattern = "yyyy-MM-dd"
    )

    fun generateValidatorsList(
        datePickerType: DatePickerType,
        startDate: Long?,
        todayCompare: Long,
        issueDate: Date?
    ): ArrayList<CalendarConstraints.DateValidator> =
        ArrayList<CalendarConstraints.DateValidator>().apply {
            // The lower bound is inclusive. For END_DATE with startDate on 1 June, 1 June can be
            // picked and earlier days cannot, and a null startDate falls back to todayCompare.
            // Every other type starts at today.
            add(
                if (datePickerType == DatePickerType.END_DATE)
                    DateValidatorPointForward.from(startDate ?: todayCompare)
                else DateValidatorPointForward.from(MaterialDatePicker.todayInUtcMilliseconds())
            )
            // When no maximum date was parsed, no upper validator is added and only the lower
            // bound applies.
            issueDate?.time?.let { issueMillis ->
                add(DateValidatorPointBackward.before(issueMillis))
            }
        }

    fun generatePickerBuilder(
        todayCompare: Long,
        issueDate: Date?,
        validatorsList: ArrayList<CalendarConstraints.DateValidator>,
    ): MaterialDatePicker.Builder<Long> =
        CalendarConstraints.Builder()
            .apply {
                setStart(todayCompare)
                // allOf makes a day selectable only when every validator in the list accepts it.
                setValidator(
                    CompositeDateValidator.allOf(validatorsList)
                )
                // setEnd limits which months the calendar shows, while the backward validator
                // decides which days inside them can be picked.
                issueDate?.let { setEnd(it.time) }
            }
            .build()
            .let { calendarConstraints ->
                MaterialDatePicker.Builder.datePicker()
                    .apply {
                        setTheme(R.style.MaterialCalendarThermalTheme)
                        setCalendarConstraints(calendarConstraints)
                    }
            }
}
