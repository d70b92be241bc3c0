/*
 * Holds the texts, initial time, day selection and optional program-type switches that set up the
 * create-program screen.
 */
package unnamed

data class InitContentScreenCreateProgramDomain(
    val titleToolBar: String,
    val title: String,
    val questionTime: String,
    val timePickerDomain: TimeOfDay,
    val questionDay: String,
    val days : WeekDaySelector,
    val questionProgramType: String,
    val switchCharge: SwitchProgramDomain?,
    val switchClim: SwitchProgramDomain?,
    val btnContinue: String,
    val btnCancel: String
)
