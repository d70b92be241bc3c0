package unnamed

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import com.pelderio.virtualkey.ui.feature.sharekey.DatePickerType

/** Opens a date picker; the picked day (UTC milliseconds) goes to listener. */
interface DatePickerNavigator {
    fun showDatePicker(
        datePickerType: DatePickerType,
        startDate: Long? = null,
        listener: MaterialPickerOnPositiveButtonClickListener<Long>,
        maxDate: String?,
    )
}
