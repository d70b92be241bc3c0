/*
 * Holds calendar entries plus a flag telling whether buttons are displayed.
 */
package unnamed

data class ActivationCalendar(val isButtonsDisplayed: Boolean, val calendar: List<CalendarDomain>) {
    override fun toString(): String =
        "UpdateProgramActivationDomain(isButtonsDisplayed=$isButtonsDisplayed, calendar=$calendar)"
}
