/*
 * UI state pairing a flag for showing the buttons with calendar entries.
 */
package unnamed

import com.pelderio.myrui.widget.CalendarView

data class UpdateProgramActivationUiModel(
    val isButtonsDisplayed: Boolean,
    val calendar: List<CalendarView.CalendarUiModel>
)
