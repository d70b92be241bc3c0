/*
 * Immutable data holder for the texts, charge programs, modes and calendar entries used to set up
 * a programs content screen.
 */
package unnamed

/**
 * Only btnAddProgram is nullable, and there are no defaults, so every caller must supply all
 * seventeen values, including the three booleans isV2G, isButtonsDisplayed and delegatedActivated.
 */
data class InitContentScreenProgramsDomain(val titleToolBar: String,
										   val textInformation: String,
										   val programs: List<ChargeProgram>,
										   val modeText: String,
										   val modeTextInformative: String,
										   val isV2G: Boolean,
										   val v2gSubtitle: String,
										   val modes: List<ModeDomain>,
										   val description: String,
										   val btnAddProgram: String?,
										   val textCalendar: String,
										   val titleFaqEvPrograms: String,
										   val calendar: List<CalendarDomain>,
										   val isButtonsDisplayed: Boolean,
										   val btnValidate: String,
										   val btnCancel: String,
										   val delegatedActivated: Boolean)
