package unnamed

/** A time shown by a TimePickerView: hour and minute, -1 for none chosen. */
data class TimeUiModel(val hour: Int, val minute: Int)
